/*
 * Turns a credit card payment method into its list of options through PaymentOptionsFactory and
 * reports that it handles CREDIT_CARD.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.collect.ImmutableList;

public final class CreditCardMethodConverter implements PaymentMethodOptionsProvider {
    @Override
    public final ImmutableList getOptions(PaymentMethod method) {
        // Callers must pass a CreditCard; any other PaymentMethod fails this cast.
        return PaymentOptionsFactory.fromCreditCard(((CreditCard)method));
    }

    @Override
    public final PaymentMethodType getMethodType() {
        return PaymentMethodType.CREDIT_CARD;
    }
}
