package com.facebook.common.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;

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
}
