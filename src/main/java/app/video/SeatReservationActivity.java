package app.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Host of the seat reservation step while the screens that lead to it are not in the build: shows
 * SeatSelectionReservationFragment with the intent's extras ("extra_event_ticketing_model") as its
 * arguments. The step finds its host as its SeatSelectionReservationListener: the reserved model
 * goes back to the caller under the same extra.
 */
public final class SeatReservationActivity extends FragmentActivity implements SeatSelectionReservationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            SeatSelectionReservationFragment fragment = new SeatSelectionReservationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void onReserveSeats(EventBuyTicketsModel model) {
        setResult(RESULT_OK, new Intent().putExtra("extra_event_ticketing_model", model));
        finish();
    }

    @Override
    public void onTimerTick(int secondsLeft) {
    }

    @Override
    public void onSeatsConfirmed(String selectionMode, String selectableRegion, String selectedSectionId) {
    }

    @Override
    public void onSeatSelected(String url) {
    }

    @Override
    public void onSeatRemoved(String tierId) {
    }

    @Override
    public void onSeatsChanged(EventBuyTicketsModel model) {
    }

    @Override
    public void onTicketsUpdated(EventBuyTicketsModel model) {
    }
}
