/*
 * A string map that starts with one CHECKOUT_TOKEN entry holding the given token, and also keeps
 * the token and session as fields.
 */
package app.video;

import java.util.HashMap;

public final class CheckoutTokenMap extends HashMap<String, String> {
    public final CheckoutSession checkoutSession;
    public final String checkoutToken;

    public CheckoutTokenMap(CheckoutSession checkoutSession, String token) {
        this.checkoutSession = checkoutSession;
        this.checkoutToken = token;
        put("CHECKOUT_TOKEN", token);
    }
}
