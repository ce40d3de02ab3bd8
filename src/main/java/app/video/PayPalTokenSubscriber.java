/*
 * Result callback: on success it wraps the JWT given at construction in a PayPalJwtToken and
 * passes it on. The success payload is not read.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PayPalJwtToken;

public final class PayPalTokenSubscriber implements ResultCallback {
    public final PayPalTokenCallback callback;
    public final String jwt;

    public PayPalTokenSubscriber(PayPalTokenCallback callback, String jwt) {
        this.callback = callback;
        this.jwt = jwt;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.onTokenReceived(new PayPalJwtToken(this.jwt));
    }

    /**
     * Failures are not forwarded to the callback.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}
