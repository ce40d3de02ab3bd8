/*
 * Seat selection listener whose seven callbacks each throw IllegalArgumentException with the
 * message "Unsupported". Any caller that delivers an event to it, timer ticks included, gets that
 * exception on the first call, and no callback has any other effect.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class UnsupportedReservationListener implements SeatSelectionReservationListener {
    @Override
    public final void onReserveSeats(EventBuyTicketsModel eventBuyTicketsModel) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatRemoved(String str) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatSelected(String str) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatsChanged(EventBuyTicketsModel eventBuyTicketsModel) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onSeatsConfirmed(String str, String str2, String str3) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onTicketsUpdated(EventBuyTicketsModel eventBuyTicketsModel) {
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public final void onTimerTick(int i) {
        throw new IllegalArgumentException("Unsupported");
    }
}
