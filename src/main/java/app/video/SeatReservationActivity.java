package app.video;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Host of the seat reservation step while the screens that lead to it are not in the build: shows
 * SeatSelectionReservationFragment with the intent's extras ("extra_event_ticketing_model") as its
 * arguments.
 */
public final class SeatReservationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            SeatSelectionReservationFragment fragment = new SeatSelectionReservationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
