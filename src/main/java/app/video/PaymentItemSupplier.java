/*
 * Guava Supplier that defers registering a credential built from the stored password until get()
 * is called. Without a PaymentMethodLookup it registers a fingerprint through the PaymentServices
 * lookup helper; otherwise the lookup registers an auth key with the stored item type.
 */
package app.video;

import com.facebook.payments.model.PaymentItemType;
import com.google.common.base.Supplier;

public final class PaymentItemSupplier implements Supplier {
    public final PaymentMethodLookup methodLookup;
    public final String password;
    public final PaymentItemType paymentType;
    public final PaymentServices paymentServices;

    public PaymentItemSupplier(PaymentServices paymentServices, PaymentMethodLookup paymentMethodLookup, String str, PaymentItemType paymentItemType) {
        this.paymentServices = paymentServices;
        this.methodLookup = paymentMethodLookup;
        this.password = str;
        this.paymentType = paymentItemType;
    }

    @Override
    public final Object get() {
        PaymentMethodLookup paymentMethodLookup = this.methodLookup;
        // A null lookup selects the fingerprint path, and the item type is then unused.
        if (paymentMethodLookup == null) {
            return this.paymentServices.lookupHelper.registerFingerprint(this.password);
        }
        return paymentMethodLookup.registerAuthKey(this.password, null, this.paymentType);
    }
}
