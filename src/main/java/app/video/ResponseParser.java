/*
 * Wraps a JSON string. The constructor keeps the text and opens a Jackson streaming parser over
 * it, which callers step with skip and read as a tree with getJsonNode. Jackson's IOExceptions are
 * rethrown as UncheckedIOException.
 */
package app.video;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads a server answer's JSON body.
 */
public final class ResponseParser {
    private final JsonParser parser;
    private final String body;

    public ResponseParser(String body) {
        this.body = body;
        try {
            this.parser = new ObjectMapper().getFactory().createParser(body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The body as text. */
    public String getText() {
        return body;
    }

    public JsonParser getParser() {
        return parser;
    }

    /** Moves to the body's first token. */
    public void skip() {
        try {
            parser.nextToken();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonNode getJsonNode() {
        try {
            // Reads the value at the parser's current position and moves the shared parser past
            // it, so a second call reads what follows rather than the same body again.
            return parser.readValueAsTree();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
