/*
 * Future callback for the PIN fetch that PinActionReceiver starts.
 */
package app.video;

import com.facebook.payments.auth.pin.model.PaymentPin;

public final class PinFetchCallback implements ResultCallback {
    public final PaymentPinSyncFragment syncFragment;

    public PinFetchCallback(PaymentPinSyncFragment paymentPinSyncFragment) {
        this.syncFragment = paymentPinSyncFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A fetched PIN without an id means no PIN is set. Only then is the fragment's listener
        // told, and nothing happens if no listener is attached.
        if (!((PaymentPin) obj).getId().isPresent()) {
            PinMissingListener pinMissingListener = this.syncFragment.pinSyncListener;
            if (pinMissingListener != null) {
                pinMissingListener.onPinMissing();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failure is only logged against the fragment class.
        AndroidLogger.error(PaymentPinSyncFragment.fragmentClass, "Fetch of payment pin failed.");
    }
}
