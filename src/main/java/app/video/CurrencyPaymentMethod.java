/*
 * Mutable pairing of a payment method with a currency amount.
 */
package app.video;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.paymentmethods.model.PaymentMethod;

public final class CurrencyPaymentMethod {
    public CurrencyAmount amount;
    public PaymentMethod method;
}
