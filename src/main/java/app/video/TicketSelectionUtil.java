/*
 * Static helpers that inspect a ticket model's tiers. One reports the selection type of the first
 * tier with a positive selected quantity. The other decides whether the whole purchase is free by
 * checking tier prices, tier fees and event fees.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class TicketSelectionUtil {
    public static GraphQLEventTicketsSelectionType getSelectionType(EventBuyTicketsModel model) {
        Iterable tiers = model.getTicketTiers();
        TierQuantityPredicate predicate = new TierQuantityPredicate();
        EventTicketTierModel tier = (EventTicketTierModel) Iterators.find(tiers.iterator(), predicate, null);
        // With no selected tier, or a selected tier whose type is null, the result is
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
        GraphQLEventTicketsSelectionType type = tier != null ? tier.getSelectionType() : null;
        return type != null ? type : GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * Checks every tier whatever its selected quantity; any one non-zero price or fee makes the
     * purchase non-free.
     */
    public static boolean isFree(EventBuyTicketsModel model) {
        Iterator it = model.getTicketTiers().iterator();
        while (it.hasNext()) {
            EventTicketTierModel tier = (EventTicketTierModel) it.next();
            if (!tier.price.isZero() || hasNonZeroFee(tier.getFees())) {
                return false;
            }
        }
        return !hasNonZeroFee(model.getEventFees());
    }

    private static boolean hasNonZeroFee(ImmutableList fees) {
        Iterator it = fees.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 fee = (GSTModelShape1S0000000) it.next();
            // A fee with no money model counts as zero. Unlike accumulateFee, the fee type is
            // ignored, so any non-zero amount counts.
            GSTModelShape1S0000000 money = fee.getModel(90);
            if (money != null && !TierPriceFactory.createAmount(money.getIntField(91), money.getStringField(351), money.getStringField(130)).isZero()) {
                return true;
            }
        }
        return false;
    }
}
