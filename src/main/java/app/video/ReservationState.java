package app.video;

/**
 * Where a ticket order stands, from the first fetch of the ticket model to a bought order.
 */
public enum ReservationState {
    FETCH, LOADED, READY, RESERVING, RESERVED, EXPIRED, ERROR, CHECKOUT, BUYING, BOUGHT
}
