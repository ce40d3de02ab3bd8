/*
 * Builds the reservation callback around a RESERVING one-tier model and checks both of its failure
 * paths. A server error keeps the server's message, while a thrown failure stores the app's own
 * error string. In both cases the model moves to ERROR and the callback asks for exactly one
 * redraw. Dependencies come from the application's service locator, and updateCallback is replaced
 * so that redraws can be counted.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeatReservationCallbackTest {
    /**
     * Counts calls to updateCallback; it starts at zero because each test method runs on a new
     * instance.
     */
    private int redraws;

    private SeatReservationCallback callback() {
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.ticketTierId = "tier-1";
        tier.selectedQuantity = 2;
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-1";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = ImmutableList.of(new EventTicketTierModel(tier));
        b.purchaseData = new EventTicketingPurchaseData(new PurchaseDataBuilder());
        b.setState(ReservationState.RESERVING);
        Context context = RuntimeEnvironment.getApplication();
        // The booking controller and the flow logger come from the same injector that the callback
        // receives.
        ServiceLocator injector = ServiceLocator.get(context);
        SeatReservationCallback callback = new SeatReservationCallback(injector, context, new EventBuyTicketsModel(b), null,
                (BookingController) ServiceLocator.getInstance(0, 33345, injector), TicketFlowLogger.get(injector));
        // Swapping in this hook lets the tests count how often the callback asks for a redraw.
        callback.updateCallback = () -> redraws++;
        return callback;
    }

    @Test
    public void aRefusedReservationShowsTheServersMessage() {
        SeatReservationCallback callback = callback();
        callback.onError("Those seats were just taken");
        EventBuyTicketsModel model = callback.mTicketsModel;
        assertEquals(ReservationState.ERROR, model.getReservationState());
        assertEquals("Those seats were just taken", model.getPurchaseData().errorMessage);
        assertEquals(1, redraws);
    }

    @Test
    public void aFailedReservationShowsTheAppsMessage() {
        SeatReservationCallback callback = callback();
        // The exception's own text is not kept; the message stored is the app's reservation error
        // string.
        callback.onFailure(new RuntimeException("offline"));
        assertEquals(ReservationState.ERROR, callback.mTicketsModel.getReservationState());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.event_reservation_error),
                callback.mTicketsModel.getPurchaseData().errorMessage);
        assertEquals(1, redraws);
    }
}
