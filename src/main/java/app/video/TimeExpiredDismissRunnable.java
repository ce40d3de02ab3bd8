/*
 * Runnable that calls dismiss on the time-expired controller it wraps. The controller must be
 * non-null because run uses it without a check.
 */
package app.video;

public final class TimeExpiredDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.components.seatselection.reservation.EventTicketSeatReservationTimeExpiredBottomSheetController$1";
    public final TimeExpiredBottomSheetController controller;

    public TimeExpiredDismissRunnable(TimeExpiredBottomSheetController dismissRunnable) {
        this.controller = dismissRunnable;
    }

    @Override
    public final void run() {
        this.controller.dismiss();
    }
}
