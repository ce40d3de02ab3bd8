/*
 * A Jackson deserializer that walks the fields of one JSON object, copies the four known keys into
 * a builder, skips every other key, and builds the context once the object ends.
 */
package com.facebook.auth.viewercontext;

import app.video.ViewerContextBuilder;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads a viewer context from its JSON object ("user_id", "username", "auth_token", "session_cookies_string").
 */
public final class ViewerContextDeserializer extends JsonDeserializer<ViewerContext> {
    @Override
    public ViewerContext deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        ViewerContextBuilder builder = ViewerContext.newBuilder();
        // A parser that has not moved yet is stepped onto the object's opening token, so the
        // loop's first nextToken lands on a field name.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // The loop stops at the first token that is not a field name, normally the object's end.
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String field = parser.currentName();
            parser.nextToken();
            if ("user_id".equals(field)) {
                builder.userId = parser.getValueAsString();
            } else if ("username".equals(field)) {
                builder.name = parser.getValueAsString();
            } else if ("auth_token".equals(field)) {
                builder.authToken = parser.getValueAsString();
            } else if ("session_cookies_string".equals(field)) {
                builder.sessionCookiesString = parser.getValueAsString();
            } else {
                // Passes over a nested object or array in one step. For
                // {"user_id":"7","extra":{"a":1},"username":"x"}, the extra object is skipped and
                // username is still read.
                parser.skipChildren();
            }
        }
        // A key that is absent leaves its builder field null.
        return builder.build();
    }
}
