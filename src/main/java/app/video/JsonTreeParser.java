/*
 * Parses a JSON string into a Jackson JsonNode tree.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Reads a JSON text into a tree.
 */
public final class JsonTreeParser {
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * On malformed text Jackson throws a subclass of IOException.
     */
    public JsonNode parse(String json) throws IOException {
        return this.mapper.readTree(json);
    }
}
