/*
 * Bottom sheet callback that, on dismissal, runs the base handling first and then reports the
 * stored time limit through onTimerTick, skipping a null listener.
 */
package app.video;

public final class TimeExpiredBottomSheetController extends BaseReservationCallback {
    private SeatSelectionReservationListener listener;
    private int timeLimit;

    public TimeExpiredBottomSheetController(SeatSelectionReservationListener listener, int timeLimit) {
        this.listener = listener;
         this.timeLimit = timeLimit;
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        SeatSelectionReservationListener cb = this.listener;
        if (cb != null) {
            cb.onTimerTick(this.timeLimit);
        }
    }
}
