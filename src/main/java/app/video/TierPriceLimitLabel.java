package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.ComponentContext2;
import com.facebook.litho.ComponentContext;

public final class TierPriceLimitLabel implements TextFormatter {
  public final ComponentContext2 context;
  public final EventTicketTierModel tier;

  public TierPriceLimitLabel(ComponentContext2 context, EventTicketTierModel tier) {
    this.context = context;
    this.tier = tier;
  }

  @Override
  public final String formatPriceLabel(String... currency) {
    // The currency arguments are ignored; the string resource gets only the tier quantity, as
    // text.
    return ((ComponentContext) context).getAndroidContext().getString(2131889637,
        String.valueOf(tier.selectedQuantity));
  }
}
