package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/** A reservation in ReservationCache's list: the tier and quantity it was made for, and its model. */
public final class CacheItem {
    public final String ticketTierId;
    public final int quantity;
    public final EventBuyTicketsModel model;
    /** The neighbours towards the newest (next) and the oldest (previous) end. */
    public CacheItem next;
    public CacheItem previous;

    public CacheItem(String ticketTierId, int quantity, EventBuyTicketsModel model) {
        this.ticketTierId = ticketTierId;
        this.quantity = quantity;
        this.model = model;
    }
}
