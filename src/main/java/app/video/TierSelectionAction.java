/*
 * Reports one tier's seat confirmation to the listener when executed: the tier's seat map URL, its
 * selected quantity as text, and its first seat id, or null when it has none.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TierSelectionAction implements TaskCallback {
  public final EventTicketTierModel tier;
  public final SeatSelectionReservationListener selectionListener;

  public TierSelectionAction(EventTicketTierModel tier, SeatSelectionReservationListener selectionListener) {
    this.tier = tier;
    this.selectionListener = selectionListener;
  }

  @Override
  public final void execute() {
    String seatMapUrl = tier.seatMapUrl;
    // A null seat map URL throws NullPointerException before the listener is reached.
    Preconditions.checkNotNull(seatMapUrl);
    SeatSelectionReservationListener listener = selectionListener;
    String quantity = String.valueOf(tier.selectedQuantity);
    ImmutableList seatIds = tier.getSeatIds();
    listener.onSeatsConfirmed(seatMapUrl, quantity,
        seatIds.isEmpty() ? null : String.valueOf(seatIds.get(0)));
  }
}
