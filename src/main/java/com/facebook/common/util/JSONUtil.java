package com.facebook.common.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.google.common.collect.ImmutableList;

/**
 * Reads values out of Jackson JSON nodes; a missing (null) node reads as null, false or 0.
 */
public final class JSONUtil {
    private JSONUtil() {
    }

    public static String getString(JsonNode node) {
        return node == null || node.isNull() ? null : node.asText();
    }

    public static boolean getBoolean(JsonNode node) {
        return node != null && node.asBoolean();
    }

    public static double getDouble(JsonNode node) {
        return node == null ? 0 : node.asDouble();
    }

    /** The named child's elements; none when the node has no such child. */
    public static Iterable<JsonNode> getChildren(JsonNode node, String name) {
        JsonNode child = node.get(name);
        return child != null ? child : MissingNode.getInstance();
    }

    /** The texts of the named child's elements; empty when the node has no such child. */
    public static ImmutableList<String> getStringList(JsonNode node, String name) {
        ImmutableList.Builder<String> texts = ImmutableList.builder();
        for (JsonNode element : getChildren(node, name)) {
            texts.add(element.asText());
        }
        return texts.build();
    }

    /** The named child as the given node type; null when the node has no such child. */
    public static <T extends JsonNode> T A07(JsonNode node, String name, Class<T> type) {
        return type.cast(node.get(name));
    }
}
