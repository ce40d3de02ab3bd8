/*
 * Tests the booking controller's three paths: turning selected ticket tiers into call inputs,
 * delivering reservation and purchase answers to a ReservationCallback, and passing a fetched
 * pending order to the caller before it goes on to a result. Recorder takes the caller's place and
 * logs the name of each callback it receives, so each test compares the exact sequence of those
 * names. model() builds a buy-tickets model whose tiers carry the given quantities, and
 * controller() gets the controller from ServiceLocator for the test application.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookingControllerTest {
    /** Records which callback each answer reached; onSuccess answers with the given flag. */
    private static final class Recorder implements ReservationCallback {
        /**
         * Callback names in arrival order; the tests compare the whole list, so an extra or
         * missing callback fails them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Value returned from onSuccess; false lets the controller go on past success, as the
         * second entry in the pending-order test shows.
         */
        final boolean takeOrder;
        /**
         * Holds the model from whichever of onResultReceived or onSuccess ran last.
         */
        GSTModelShape1S0000000 last;

        Recorder(boolean takeOrder) {
            this.takeOrder = takeOrder;
        }

        public void onStatusChanged(String paymentToken, String orderId, boolean save) {
            calls.add("pending");
        }

        public void onResultReceived(GSTModelShape1S0000000 order, Object tickets, Object invites) {
            calls.add("result");
            last = order;
        }

        public void onFailure(Throwable error) {
            calls.add("failure");
        }

        public void onError(String message) {
            calls.add("error");
        }

        public boolean onSuccess(GSTModelShape1S0000000 result) {
            calls.add("success");
            last = result;
            return takeOrder;
        }
    }

    /**
     * Tier i gets id tier-i and quantities[i], so model(0, 3, 0, 1) yields four tiers, of which
     * tier-1 and tier-3 have a non-zero quantity; the event id is fixed to ev-1.
     */
    private static EventBuyTicketsModel model(int... quantities) {
        ImmutableList.Builder tiers = ImmutableList.builder();
        for (int i = 0; i < quantities.length; i++) {
            TicketTierBuilder t = new TicketTierBuilder();
            t.ticketTierId = "tier-" + i;
            t.selectedQuantity = quantities[i];
            tiers.add(new EventTicketTierModel(t));
        }
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-1";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = tiers.build();
        return new EventBuyTicketsModel(b);
    }

    private static BookingController controller() {
        // The application's locator goes in as the last argument, and the numeric arguments are
        // passed as they stand.
        return (BookingController) ServiceLocator.getInstance(0, 33345, ServiceLocator.get(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void onlyChosenTiersAreSent() {
        // Zero-quantity tiers are dropped: from 0, 3, 0, 1 the inputs keep tier-1 with quantity 3
        // and tier-3 with quantity 1, in tier order, so the second input's quantity is 1.
        ImmutableList inputs = BookingController.buildTierInputs(model(0, 3, 0, 1));
        assertEquals(2, inputs.size());
        assertEquals("tier-1", ((GraphQlCallInput) inputs.get(0)).fields.get("ticket_tier_id"));
        assertEquals(1, ((GraphQlCallInput) inputs.get(1)).fields.get("quantity"));
    }

    @Test
    public void reservationAndPurchaseAnswersReachTheirCallbacks() {
        Recorder reserve = new Recorder(true);
        // A reservation answer reaches onSuccess alone, with no pending or result call before or
        // after it.
        controller().startBooking(model(2), reserve);
        assertEquals(ImmutableList.of("success"), reserve.calls);
        assertEquals("EventReserveTicketsMutation", reserve.last.getTypeName());

        Recorder buy = new Recorder(true);
        // Most purchase arguments are null here; the email passed in comes back in the result
        // order under the contact key.
        controller().purchaseTickets(null, model(2), null, "ada@example.com", null, null, null, null, null, "ev-1", null, buy);
        assertEquals(ImmutableList.of("result"), buy.calls);
        assertEquals("ada@example.com", buy.last.str("contact".hashCode()));
    }

    @Test
    public void aPendingOrderNotTakenByTheCallerEndsAsAPurchase() {
        Recorder declines = new Recorder(false);
        // onSuccess returns false here, so the controller follows up with onResultReceived, and
        // last then holds an order carrying the fetched order id.
        controller().fetchPendingOrder("order-9", declines);
        assertEquals(ImmutableList.of("success", "result"), declines.calls);
        assertEquals("order-9", declines.last.str("order_id".hashCode()));
        Recorder takes = new Recorder(true);
        // When onSuccess returns true, nothing follows it.
        controller().fetchPendingOrder("order-9", takes);
        assertEquals(ImmutableList.of("success"), takes.calls);
    }
}
