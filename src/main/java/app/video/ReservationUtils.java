package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Rules of the seat reservation screen.
 */
public final class ReservationUtils {
    private ReservationUtils() {
    }

    /** A free order's button takes the other label (there is nothing to pay). */
    public static boolean usesAlternateLabel(EventBuyTicketsModel model) {
        return TicketSelectionUtil.isFree(model);
    }
}
