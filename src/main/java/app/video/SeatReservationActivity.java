package app.video;

import androidx.fragment.app.Fragment;

/**
 * Host of the seat reservation step while the screens that lead to it are not in the build: shows
 * SeatSelectionReservationFragment with the intent's extras ("extra_event_ticketing_model") as its
 * arguments; the reserved model goes back to the caller (see TicketStepActivity).
 */
public final class SeatReservationActivity extends TicketStepActivity {

    @Override
    protected Fragment newStep() {
        SeatSelectionReservationFragment fragment = new SeatSelectionReservationFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
