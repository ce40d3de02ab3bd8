/*
 * Callbacks fired by the reservation components. In the code shown, onReserveSeats runs on reserve
 * clicks and onTimerTick runs when a time-expired sheet is dismissed.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public interface SeatSelectionReservationListener {
    void onReserveSeats(final EventBuyTicketsModel model);

    void onTimerTick(final int secondsLeft);

    void onSeatsConfirmed(final String selectionMode, final String selectableRegion, final String selectedSectionId);

    void onSeatSelected(final String url);

    void onSeatRemoved(final String tierId);

    void onSeatsChanged(final EventBuyTicketsModel model);

    void onTicketsUpdated(final EventBuyTicketsModel tierSelection);
}
