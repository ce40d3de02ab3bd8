package app.video;

/**
 * Where a ticket order stands, from the first fetch of the ticket model to a bought order. The
 * screens switch on the ordinals: FETCH 0, LOADED 1, RESERVING 2, RESERVED 3, ERROR 7, EXPIRED 8.
 */
public enum ReservationState {
    FETCH, LOADED, RESERVING, RESERVED, READY, CHECKOUT, BUYING, ERROR, EXPIRED, BOUGHT
}
