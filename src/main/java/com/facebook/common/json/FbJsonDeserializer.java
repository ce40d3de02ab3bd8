package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonDeserializer;

/** Base of the app's hand-written Jackson deserializers. */
public abstract class FbJsonDeserializer extends JsonDeserializer {
    /** The parser's current token and where it stands, for error messages. */
    public static String A00(JsonParser parser) {
        return parser.currentToken() + " at " + parser.currentLocation();
    }
}
