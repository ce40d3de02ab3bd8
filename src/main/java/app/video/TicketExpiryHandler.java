/*
 * Marks the shared reservation model as expired when tickets time out. It rebuilds the model from
 * a copying builder with EXPIRED state, stores it back on the callback, then runs the callback's
 * update runnable if one is set.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class TicketExpiryHandler implements ExpiryListener {
    public final SeatReservationCallback ticketsHolder;

    public TicketExpiryHandler(SeatReservationCallback seatReservationCallback) {
        this.ticketsHolder = seatReservationCallback;
    }

    public final void onTicketsExpired() {
        SeatReservationCallback reservationCallback = this.ticketsHolder;
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(reservationCallback.mTicketsModel);
        builder.setState(ReservationState.EXPIRED);
        // The model is replaced before the runnable runs, so the runnable already sees the EXPIRED
        // state.
        reservationCallback.mTicketsModel = new EventBuyTicketsModel(builder);
        Runnable onTicketsExpired = reservationCallback.updateCallback;
        if (onTicketsExpired != null) {
            onTicketsExpired.run();
        }
    }
}
