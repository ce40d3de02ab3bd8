package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;

/**
 * A ticket tier's chosen quantity (position) changed in the tier list.
 */
public final class TierSelectionEvent {
    public EventTicketTierModel tier;
    public int position;
}
