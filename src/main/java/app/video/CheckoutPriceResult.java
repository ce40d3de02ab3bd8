package app.video;

import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

/**
 * The prices of a ticket order: its total and its formatted price lines.
 */
public final class CheckoutPriceResult {
    public final CurrencyAmount price;
    public final ImmutableList prices;

    public CheckoutPriceResult(CurrencyAmount price, ImmutableList prices) {
        this.price = price;
        this.prices = prices;
    }
}
