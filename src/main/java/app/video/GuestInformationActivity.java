package app.video;

import androidx.fragment.app.Fragment;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment;

/**
 * Host of the guest information step while the flow that leads to it is not in the build: puts
 * the intent's ticket model ("extra_event_ticketing_model") in the shared ticket store, which the
 * step reads and fills in, and shows EventGuestInformationFragment; the filled-in model goes back
 * to the caller (see TicketStepActivity).
 */
public class GuestInformationActivity extends TicketStepActivity {

    @Override
    protected Fragment newStep() {
        BuyTicketsModelStore.getInstance(ServiceLocator.get(this))
                .setModel((EventBuyTicketsModel) getIntent().getParcelableExtra("extra_event_ticketing_model"));
        return new EventGuestInformationFragment();
    }
}
