/*
 * Mutable holder for an amount with its label and subtitle text.
 */
package app.video;

import com.facebook.payments.currency.CurrencyAmount;

public final class CurrencyAmountFields {
    public CurrencyAmount amount;
    public String label;
    public String subtitle;
}
