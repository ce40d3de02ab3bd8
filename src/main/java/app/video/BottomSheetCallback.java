package app.video;

/**
 * Told that the buyer closed the reservation sheet or cancelled its reservation.
 */
public interface BottomSheetCallback extends OnCancelListener {
}
