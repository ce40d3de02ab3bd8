package app.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Host of one step of the ticket flow while the flow that leads to it is not in the build: shows
 * the step that newStep makes. The step finds its host as its SeatSelectionReservationListener:
 * the model it reserves goes back to the caller under "extra_event_ticketing_model".
 */
public abstract class TicketStepActivity extends FragmentActivity implements SeatSelectionReservationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, newStep()).commit();
        }
    }

    protected abstract Fragment newStep();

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
