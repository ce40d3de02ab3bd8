package app.video;

import com.facebook.payments.auth.pin.model.FbpayPin;

import java.util.concurrent.Callable;

/**
 * Builds the request for the account's FBPay PIN (its status; none when no PIN is set).
 */
public final class PinFetchRequestFactory {
    public Callable<FbpayPin> buildRequest() {
        return () -> new FbpayPin(PaymentPinServer.get().fetchPin().mFBPayPinStatus);
    }
}
