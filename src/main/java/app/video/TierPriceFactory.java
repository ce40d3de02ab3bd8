package app.video;

import com.facebook.payments.currency.CurrencyAmount;

/**
 * Makes a CurrencyAmount from a money node's fields: the offset (minor units per major unit,
 * 100 for cents), the amount in minor units and the currency code.
 */
public final class TierPriceFactory {
    private TierPriceFactory() {
    }

    /** createAmount(100, "1250", "USD") is USD 12.50. */
    public static CurrencyAmount createAmount(int offset, String offsetAmount, String currency) {
        return new CurrencyAmount(currency, CurrencyAmount.toDecimal(Long.parseLong(offsetAmount), offset));
    }
}
