/*
 * Checks that TicketCheckoutController publishes the model it is opened with to
 * BuyTicketsModelStore, and that a completed purchase stops CheckoutActionTracker from recording
 * further actions. Both singletons are looked up through the same ServiceLocator, so the test
 * reads the instances the controller wrote to.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TicketCheckoutControllerTest {
    @Test
    public void aBoughtOrderStopsAbandonedCartTracking() {
        ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-3";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        EventBuyTicketsModel model = new EventBuyTicketsModel(b);
        // The other two constructor arguments are null, and construction and onPurchaseComplete
        // both run without them here.
        TicketCheckoutController controller = new TicketCheckoutController(injector, null, model, null);
        // The controller publishes the model it was opened with.
        assertSame(model, BuyTicketsModelStore.getInstance(injector).model);

        CheckoutActionTracker tracker = CheckoutActionTracker.getInstance(injector);
        tracker.recordAction("START_CHECKOUT");
        // Recording START_CHECKOUT raises the highest recorded index to 1.
        assertEquals(1, tracker.highestActionIndex);
        controller.onPurchaseComplete(model);
        // onPurchaseComplete sets the index to -1, and later recordAction calls leave it there.
        assertEquals(-1, tracker.highestActionIndex);
        // Nothing outranks -1, so later actions are not recorded.
        tracker.recordAction("ATTEMPT_PURCHASE");
        assertEquals(-1, tracker.highestActionIndex);
    }
}
