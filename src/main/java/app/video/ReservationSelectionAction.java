/*
 * Holds a seat-selection callback that, when executed, tells the listener either that the
 * event-level seat map's seats were removed or that one tier's seats were confirmed. The four
 * fields are set once in the constructor, and execute reads them on every call.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ReservationSelectionAction implements TaskCallback {
  public final boolean isEventLevel;
  public final SeatSelectionReservationListener selectionListener;
  public final EventBuyTicketsModel model;
  public final EventTicketTierModel tier;

  public ReservationSelectionAction(boolean isEventLevel,
                                    SeatSelectionReservationListener selectionListener,
                                    EventBuyTicketsModel model,
                                    EventTicketTierModel tier) {
    this.isEventLevel = isEventLevel;
    this.selectionListener = selectionListener;
    this.model = model;
    this.tier = tier;
  }

  @Override
  public final void execute() {
    // isEventLevel chooses the source of the URL: the model for the event level, the tier
    // otherwise. A null URL makes checkNotNull throw NullPointerException before the listener is
    // called.
    if (isEventLevel) {
      SeatSelectionReservationListener listener = selectionListener;
      String seatMapUrl = model.getSeatMapUrl();
      Preconditions.checkNotNull(seatMapUrl);
      listener.onSeatRemoved(seatMapUrl);
    } else {
      SeatSelectionReservationListener listener = selectionListener;
      String seatMapUrl = tier.seatMapUrl;
      Preconditions.checkNotNull(seatMapUrl);
      String quantity = String.valueOf(tier.selectedQuantity);
      ImmutableList seatIds = tier.getSeatIds();
      // Only the first seat id is passed, as a string, and an empty id list passes null. Example:
      // quantity 2 with ids [41, 42] gives "2" and "41".
      listener.onSeatsConfirmed(seatMapUrl, quantity,
          seatIds.isEmpty() ? null : String.valueOf(seatIds.get(0)));
    }
  }
}
