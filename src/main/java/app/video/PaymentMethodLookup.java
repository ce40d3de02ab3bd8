package app.video;

import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * FBPay's client auth key: the key with which this device pays by fingerprint, registered and
 * removed with the PIN.
 */
public final class PaymentMethodLookup {
    private final PaymentPinOperationManager operations;

    public PaymentMethodLookup(InjectorLike injector) {
        this.operations = PaymentPinOperationManager.getInstance(injector);
    }

    public ListenableFuture registerAuthKey(String pin, String nonce, PaymentItemType itemType) {
        return operations.registerFingerprint(pin);
    }

    public ListenableFuture removeAuthKey(String pin, String key, String source) {
        return PaymentPinOperationManager.deleteDeviceKey(pin);
    }
}
