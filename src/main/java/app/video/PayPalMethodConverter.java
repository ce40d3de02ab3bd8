/*
 * Options provider for PAYPAL_BILLING_AGREEMENT methods, delegating to
 * PaymentOptionsFactory.fromPayPal.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.collect.ImmutableList;

public final class PayPalMethodConverter implements PaymentMethodOptionsProvider {
    @Override
    public final ImmutableList getOptions(PaymentMethod method) {
        // The method must be a PayPalBillingAgreement, since it is cast before the factory call.
        return PaymentOptionsFactory.fromPayPal(((PayPalBillingAgreement)method));
    }

    @Override
    public final PaymentMethodType getMethodType() {
        return PaymentMethodType.PAYPAL_BILLING_AGREEMENT;
    }
}
