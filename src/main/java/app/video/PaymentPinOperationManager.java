package app.video;

import android.os.Bundle;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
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

    /**
     * "fetch_payment_pin" gives the account's PaymentPin, "disable_fingerprint_nonce" drops this
     * device's fingerprint key; an unknown operation fails.
     */
    public static ListenableFuture startOperation(PaymentPinOperationManager manager, Bundle params, String operation) {
        if ("fetch_payment_pin".equals(operation)) {
            return Futures.immediateFuture(new OperationResult(true, PaymentPinServer.get().fetchPin(), null));
        }
        if ("disable_fingerprint_nonce".equals(operation)) {
            return deleteDeviceKey(null);
        }
        return Futures.immediateFailedFuture(new IllegalArgumentException("Unknown PIN operation " + operation));
    }

    /** Registers this device for fingerprint payments; the result string is its new nonce. */
    public ListenableFuture registerFingerprint(String pin) {
        try {
            return Futures.immediateFuture(new OperationResult(true, null, PaymentPinServer.get().createDeviceKey(pin)));
        } catch (ServiceException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    /** Drops this device's fingerprint key, proved by the PIN unless it is null. */
    static ListenableFuture deleteDeviceKey(String pin) {
        try {
            PaymentPinServer.get().deleteDeviceKey(pin);
            return Futures.immediateFuture(new OperationResult(true, null, null));
        } catch (ServiceException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
