/*
 * Reads a JSON error response with Jackson and turns it into typed exceptions. parseErrorResponse
 * moves the parser to the first field and collects errors under an "error" or "errors" field. It
 * returns the field name when there are no errors; otherwise it throws an exception chosen by the
 * first error's code. expectTokens guards each expected token and raises IOException through
 * sneakyThrow.
 */
package app.video;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.graphql.error.GraphQLError;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;

public final class GraphQLErrorParser {
    /**
     * Throws unless the current token equals at least one of the given tokens. Example: expecting
     * FIELD_NAME and END_OBJECT while on VALUE_STRING gives "Expected token(s)
     * FIELD_NAME,END_OBJECT but found " followed by FbJsonDeserializer.A00's text.
     */
    public static void expectTokens(JsonParser jsonParser, JsonToken... tokens) {
        try {
            int length = tokens.length;
            boolean z = true;
            for (int i2 = 0; i2 < length; i2++) {
                if (jsonParser.currentToken() == tokens[i2]) {
                    z = false;
                }
            }
            if (z) {
                Joiner useForNull = Joiner.on(',').useForNull("null");
                StringBuilder append = new StringBuilder("Expected token(s) ");
                append.append(useForNull.join(Arrays.asList(tokens)));
                append.append(" but found ");
                append.append(FbJsonDeserializer.A00(jsonParser));
                throw new IOException(append.toString());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static String parseErrorResponse(JsonParser jsonParser, ObjectMapper objectMapper) throws IOException, ClientErrorException {
        JsonToken token;
        if (jsonParser.currentToken() == JsonToken.FIELD_NAME) {
            token = jsonParser.currentToken();
        } else {
            // A fresh parser has no current token yet, so it is advanced once before the
            // START_OBJECT check.
            if (jsonParser.currentToken() == null) {
                jsonParser.nextToken();
            }
            expectTokens(jsonParser, JsonToken.START_OBJECT);
            token = jsonParser.nextToken();
            expectTokens(jsonParser, JsonToken.FIELD_NAME, JsonToken.END_OBJECT);
        }
        ImmutableList errors;
        String name = jsonParser.currentName();
        if (token == JsonToken.FIELD_NAME) {
            jsonParser.nextToken();
        }
        // On the value token Jackson still reports the owning field's name, and that name selects
        // the branch below.
        String fieldName = jsonParser.currentName();
        if ("error".equals(fieldName)) {
            errors = ImmutableList.of(objectMapper.readValue(jsonParser, GraphQLError.class));
        } else if ("errors".equals(fieldName)) {
            expectTokens(jsonParser, JsonToken.START_ARRAY);
            jsonParser.nextToken();
            ImmutableList.Builder builder = ImmutableList.builder();
            // readValue leaves the parser on each element's last token, so nextToken steps to the
            // next element or to END_ARRAY. An empty array yields no errors.
            while (jsonParser.currentToken() != JsonToken.END_ARRAY) {
                builder.add(objectMapper.readValue(jsonParser, GraphQLError.class));
                jsonParser.nextToken();
            }
            errors = builder.build();
        } else {
            errors = ImmutableList.of();
        }
        // No errors, which includes any unrecognized field name, means a normal return of the name
        // read at the first field.
        if (errors.isEmpty()) {
            return name;
        }
        // Only the first error is used. The typed exceptions get a reduced copy of it, while
        // GraphQLFailure gets the original.
        GraphQLError graphQLError = (GraphQLError) errors.get(0);
        GraphQLError graphQLError2 = new GraphQLError(graphQLError.code, -1, null, graphQLError.description, false, false, null, false, graphQLError.debugInfo, null, graphQLError.sentryBlockUserInfo, graphQLError.severity, graphQLError.helpCenterId);
        switch (graphQLError.code) {
            case 102:
            case 190:
                throw new ApiErrorAuth(graphQLError2);
            case 1675007:
                throw new ApiErrorRateLimit(graphQLError2);
            case 1675013:
                throw new ApiErrorRetryable(graphQLError2);
        }
        throw new GraphQLFailure(graphQLError, null);
    }
}
