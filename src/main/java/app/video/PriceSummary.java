package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.payments.currency.CurrencyAmount;

/**
 * What an order comes to: the total is each tier's price times the tickets chosen of it; null
 * when no chosen tier has a price.
 */
public final class PriceSummary {
    public final CurrencyAmount total;

    public PriceSummary(Iterable tiers) {
        CurrencyAmount sum = null;
        for (Object item : tiers) {
            EventTicketTierModel tier = (EventTicketTierModel) item;
            if (tier.price != null && tier.selectedQuantity > 0) {
                CurrencyAmount cost = tier.price.multiply(tier.selectedQuantity);
                sum = sum == null ? cost : sum.add(cost);
            }
        }
        this.total = sum;
    }
}
