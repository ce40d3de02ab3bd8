/*
 * Formats a tier's selected quantity into a localized string resource for the expired-reservation
 * label, ignoring the currency arguments.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComponentContext;

public final class TierPriceLimitLabel implements TextFormatter {
  public final SectionContext context;
  public final EventTicketTierModel tier;

  public TierPriceLimitLabel(SectionContext context, EventTicketTierModel tier) {
    this.context = context;
    this.tier = tier;
  }

  @Override
  public final String formatPriceLabel(String... currency) {
    // Example: a selectedQuantity of 4 passes "4" as the format argument.
    return ((ComponentContext) context).getAndroidContext().getString(2131889637,
        String.valueOf(tier.selectedQuantity));
  }
}
