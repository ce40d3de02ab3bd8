/*
 * Mutable holder for one CurrencyAmount, null until a caller assigns it.
 */
package app.video;

import com.facebook.payments.currency.CurrencyAmount;

public final class AmountField {
    public CurrencyAmount amount;
}
