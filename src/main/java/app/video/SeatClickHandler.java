package app.video;

/**
 * Retry on the reservation screen: reserves the fragment's seats again.
 */
public final class SeatClickHandler implements Runnable {
    private final SeatSelectionReservationFragment fragment;

    public SeatClickHandler(SeatSelectionReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SeatSelectionReservationFragment.startReservation(fragment, fragment.mTicketsModel);
    }
}
