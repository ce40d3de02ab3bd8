/*
 * Rebuilds the fragment's ticket model with its state set to EXPIRED and then redraws the
 * fragment.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/** When the reservation's countdown runs out, the reservation screen shows it EXPIRED. */
public final class CountdownExpiryListener implements CountdownTimerListener {
    public final SeatSelectionReservationFragment fragment;

    public CountdownExpiryListener(SeatSelectionReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCountdownFinished() {
        // The builder starts from the current model, so every other field carries over. The model
        // is replaced by a new object before renderTree runs.
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(fragment.mTicketsModel);
        builder.setState(ReservationState.EXPIRED);
        fragment.mTicketsModel = new EventBuyTicketsModel(builder);
        SeatSelectionReservationFragment.renderTree(fragment);
    }
}
