/*
 * Feeds JSON strings through GraphQLErrorParser.parseErrorResponse using a Jackson parser and
 * checks each outcome: a body with data returns the name of its top field, an "error" object with
 * code 190 raises ApiErrorAuth, an "errors" array raises GraphQLFailure, and a non-object body
 * fails as an IOException.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.junit.Test;

/** A GraphQL body: no error gives its top field; the first error decides the exception thrown. */
public class GraphQLErrorParserTest {
    private final ObjectMapper mapper = new ObjectMapper();

    private String parse(String json) throws Exception {
        // A fresh parser per call, placed before the first token, so each case starts from the top
        // of its body.
        return GraphQLErrorParser.parseErrorResponse(mapper.getFactory().createParser(json), mapper);
    }

    @Test
    public void errorsBecomeTypedExceptions() throws Exception {
        assertEquals("data", parse("{\"data\":{\"x\":1}}"));
        try {
            // An "error" object with code 190 is raised as ApiErrorAuth, and the exception's
            // result carries the description sent.
            parse("{\"error\":{\"code\":190,\"description\":\"expired\",\"fb_request_id\":\"r1\"}}");
            fail();
        } catch (ApiErrorAuth e) {
            assertEquals("expired", e.getApiErrorResult().description);
        }
        try {
            parse("{\"errors\":[{\"code\":5,\"severity\":\"CRITICAL\",\"path\":[\"a\"]},{\"code\":190}]}");
            fail();
        } catch (GraphQLFailure e) {
            // Any other code: the failure keeps the first error as sent.
            assertEquals(5, e.error.code);
            assertEquals("CRITICAL", e.error.severity);
        }
        try {
            parse("[1]");
            fail();
        } catch (IOException e) {
            // The message names the token found, so the object check happens before any field is
            // read.
            assertEquals(true, e.getMessage().startsWith("Expected token(s) START_OBJECT but found START_ARRAY"));
        }
    }
}
