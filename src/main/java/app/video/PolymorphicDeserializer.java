package app.video;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a JSON object whose "type" field names its implementation, looked up in a map of type
 * names to class names.
 */
public final class PolymorphicDeserializer {
    private PolymorphicDeserializer() {
    }

    public static Object resolve(Map types, JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.readValueAsTree();
        String className = (String) types.get(node.path("type").asText());
        if (className == null) {
            return context.handleUnexpectedToken(Object.class, parser);
        }
        Class type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
        JsonParser objectParser = node.traverse(parser.getCodec());
        objectParser.nextToken();
        return context.readValue(objectParser, type);
    }
}
