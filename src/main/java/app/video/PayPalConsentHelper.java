package app.video;

import android.os.Bundle;

import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;

/**
 * The result a PayPal consent gives back to the checkout: the agreement consented to.
 */
public final class PayPalConsentHelper {
    public PayPalConsentHelper(InjectorContext injectorContext) {
    }

    public Bundle consentResult(PayPalBillingAgreement billingAgreement) {
        Bundle extras = new Bundle();
        extras.putParcelable("extra_paypal_billing_agreement", billingAgreement);
        return extras;
    }
}
