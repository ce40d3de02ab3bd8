package app.video;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

/**
 * The payments PIN service: sends PIN requests to the PIN server and hands each outcome to the
 * request's callback.
 */
public final class PaymentServices {
    /** Registers the fingerprint with the PIN where FBPay's client auth key is not used. */
    public final PaymentPinOperationManager lookupHelper = new PaymentPinOperationManager();

    public static PaymentServices getInstance(InjectorLike injector) {
        return new PaymentServices();
    }

    public void fetchPin(FutureCallback callback) {
        send(() -> PaymentPinServer.get().fetchPin(), callback);
    }

    public void verifyPin(long pinId, String pin, FutureCallback callback) {
        send(() -> PaymentPinServer.get().verifyPin(pinId, pin), callback);
    }

    /** Sets a new PIN; oldPin is the current one when a PIN is being changed. */
    public void setPin(String oldPin, String newPin, FutureCallback callback) {
        send(() -> PaymentPinServer.get().setPin(oldPin, newPin), callback);
    }

    /** Deletes the PIN; the secret is the PIN itself when withPin, else the account password. */
    public void deletePin(long pinId, String secret, boolean withPin, FutureCallback callback) {
        send(() -> PaymentPinServer.get().deletePin(pinId, secret, withPin), callback);
    }

    private static void send(Callable<Object> request, FutureCallback callback) {
        ListenableFuture future;
        try {
            future = Futures.immediateFuture(request.call());
        } catch (Exception e) {
            future = Futures.immediateFailedFuture(e);
        }
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
    }
}
