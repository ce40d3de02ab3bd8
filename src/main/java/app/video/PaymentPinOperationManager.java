package app.video;

import android.os.Bundle;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the payment-PIN service operations by name against the PIN server; each future gives the
 * operation's OperationResult.
 */
public final class PaymentPinOperationManager {
    public static PaymentPinOperationManager getInstance(InjectorLike injector) {
        return new PaymentPinOperationManager();
    }

    /** "fetch_payment_pin" gives the account's PaymentPin; an unknown operation fails. */
    public static ListenableFuture startOperation(PaymentPinOperationManager manager, Bundle params, String operation) {
        if ("fetch_payment_pin".equals(operation)) {
            return Futures.immediateFuture(new OperationResult(true, PaymentPinServer.get().fetchPin(), null));
        }
        return Futures.immediateFailedFuture(new IllegalArgumentException("Unknown PIN operation " + operation));
    }
}
