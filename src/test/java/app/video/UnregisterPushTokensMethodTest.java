/*
 * Checks that unregistering builds a POST to me/unregister_push_tokens with the token as a named
 * parameter, and that the parser returns true only for the body "true". It runs as a plain JUnit
 * test with no Robolectric runner.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import com.facebook.push.fbpushtoken.UnregisterPushTokenParams;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;

/** Unregistering a push token: a POST of the token; only a body of "true" is success. */
public class UnregisterPushTokensMethodTest {
    @Test
    public void postsTheTokenAndReadsTrueAsSuccess() {
        UnregisterPushTokensMethod method = new UnregisterPushTokensMethod();
        RequestDescriptor request = method.getRequest(new UnregisterPushTokenParams("tok"));
        assertEquals("POST", request.method);
        assertEquals("me/unregister_push_tokens", request.relativeUrl);
        // The token is expected at index 1, so the parameter list holds another entry before it.
        assertEquals(new BasicNameValuePair("token", "tok"), request.params.get(1));
        assertEquals(true, method.parseResponse(null, new ResponseParser("true")));
        assertEquals(false, method.parseResponse(null, new ResponseParser("false")));
    }
}
