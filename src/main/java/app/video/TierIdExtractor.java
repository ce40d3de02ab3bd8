package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Function;

/**
 * A ticket tier's id, to index tiers by.
 */
public final class TierIdExtractor implements Function {
    @Override
    public Object apply(Object tier) {
        return ((EventTicketTierModel) tier).ticketTierId;
    }
}
