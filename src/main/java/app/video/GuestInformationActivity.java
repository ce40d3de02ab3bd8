package app.video;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment;

/**
 * Host of the guest information step while the flow that leads to it is not in the build: puts
 * the intent's ticket model ("extra_event_ticketing_model") in the shared ticket store, which the
 * step reads and fills in, and shows EventGuestInformationFragment.
 */
public class GuestInformationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BuyTicketsModelStore.getInstance(ServiceLocator.get(this))
                    .setModel((EventBuyTicketsModel) getIntent().getParcelableExtra("extra_event_ticketing_model"));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EventGuestInformationFragment()).commit();
        }
    }
}
