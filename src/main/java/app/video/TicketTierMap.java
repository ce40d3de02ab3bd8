package app.video;

import com.facebook.payments.currency.CurrencyAmount;

import java.util.HashMap;

/**
 * The price of each ticket tier, by tier node; cheapestAmount is the lowest price put so far.
 */
public final class TicketTierMap<K> extends HashMap<K, CurrencyAmount> {
    public CurrencyAmount cheapestAmount;

    public TicketTierMap(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public CurrencyAmount put(K tier, CurrencyAmount price) {
        if (cheapestAmount == null || price.compareTo(cheapestAmount) < 0) {
            cheapestAmount = price;
        }
        return super.put(tier, price);
    }
}
