/*
 * Guava predicate that matches non-null tiers with a positive selected quantity; getSelectionType
 * uses it to find the first selected tier.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Predicate;

public final class TierQuantityPredicate implements Predicate {
    @Override
    public final boolean apply(Object input) {
        EventTicketTierModel tier = (EventTicketTierModel) input;
        return tier != null && tier.selectedQuantity > 0;
    }
}
