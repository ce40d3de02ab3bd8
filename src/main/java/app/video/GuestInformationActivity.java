package app.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment;

/**
 * Host of the guest information step while the flow that leads to it is not in the build: puts
 * the intent's ticket model ("extra_event_ticketing_model") in the shared ticket store, which the
 * step reads and fills in, and shows EventGuestInformationFragment. The step finds its host as its
 * SeatSelectionReservationListener: the filled-in model goes back to the caller under the same extra.
 */
public class GuestInformationActivity extends FragmentActivity implements SeatSelectionReservationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BuyTicketsModelStore.getInstance(ServiceLocator.get(this))
                    .setModel((EventBuyTicketsModel) getIntent().getParcelableExtra("extra_event_ticketing_model"));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EventGuestInformationFragment()).commit();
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
