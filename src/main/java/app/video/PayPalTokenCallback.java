package app.video;

import com.facebook.payments.paymentmethods.model.PayPalJwtToken;

/** Told the token PayPal issued once linking succeeds. */
public interface PayPalTokenCallback {
    void onTokenReceived(PayPalJwtToken token);
}
