package app.video;

/**
 * Dismissing the reservation error: goes back from the reservation screen.
 */
public final class SeatDismissHandler implements Runnable {
    private final SeatSelectionReservationFragment fragment;

    public SeatDismissHandler(SeatSelectionReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.requireActivity().onBackPressed();
    }
}
