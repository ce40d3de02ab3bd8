package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Function;

/**
 * Gives a ticket tier's seats (none for a tier without a seat).
 */
public final class SeatLabelMapper implements Function {
    @Override
    public Object apply(Object tier) {
        return ((EventTicketTierModel) tier).getSeatIds();
    }
}
