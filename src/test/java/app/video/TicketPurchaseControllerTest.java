/*
 * Drives TicketPurchaseController through a successful purchase and through a server error, and
 * Listener records every callback. checkoutModel builds a model already in CHECKOUT with one tier
 * of 2 tickets, an order id, a payment token, a receipt URL and general-admission seating. On
 * success the listener sees one BUYING update and then a BOUGHT purchase. On error the model goes
 * back to CHECKOUT with its order id and token cleared, a dialog appears whose positive button
 * cancels, and any later outcome is ignored.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TicketPurchaseControllerTest {
    /** Records the models and the cancellation the controller reports. */
    private static final class Listener implements TicketPurchaseListener {
        /**
         * Keeps each onModelUpdated call in order, so its size counts how many state changes were
         * reported.
         */
        final List<EventBuyTicketsModel> updates = new ArrayList<>();
        EventBuyTicketsModel bought;
        boolean cancelled;

        public void onCancelled() {
            cancelled = true;
        }

        public void onPurchaseComplete(EventBuyTicketsModel model) {
            bought = model;
        }

        public void onModelUpdated(EventBuyTicketsModel model) {
            updates.add(model);
        }
    }

    private static EventBuyTicketsModel checkoutModel() {
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.ticketTierId = "tier-1";
        tier.selectedQuantity = 2;
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-1";
        ViewerInfoBuilder viewer = new ViewerInfoBuilder();
        viewer.purchaserContact = "ada@example.com";
        PurchaseDataBuilder purchase = new PurchaseDataBuilder();
        purchase.orderId = "order-1";
        purchase.paymentToken = "token-1";
        purchase.receiptUrl = "https://example.com/receipt/1";
        MetadataBuilder metadata = new MetadataBuilder();
        // The seating type matters on the error path, where general admission drops its order id.
        metadata.seatAssignmentType = GraphQLEventSeatAssignmentType.GENERAL_ADMISSION;
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = ImmutableList.of(new EventTicketTierModel(tier));
        b.viewerInfo = new EventTicketingViewerInfo(viewer);
        b.purchaseData = new EventTicketingPurchaseData(purchase);
        b.metadata = new EventTicketingMetadata(metadata);
        // The model starts in CHECKOUT, and the tests see it move forward to BUYING or stay at
        // CHECKOUT after a reset.
        b.setState(ReservationState.CHECKOUT);
        return new EventBuyTicketsModel(b);
    }

    private static TicketPurchaseController controller(Listener listener) {
        // The second argument is null in both tests.
        return new TicketPurchaseController(ServiceLocator.get(RuntimeEnvironment.getApplication()), null, listener);
    }

    @Test
    public void aPurchaseGoesThroughBuyingToBought() {
        Listener listener = new Listener();
        // Everything asserted below is in place when beginPurchase returns, with no looper idling.
        controller(listener).beginPurchase(checkoutModel());
        // Only BUYING arrives as an update; BOUGHT comes through onPurchaseComplete instead.
        assertEquals(1, listener.updates.size());
        assertEquals(ReservationState.BUYING, listener.updates.get(0).getReservationState());
        assertEquals(ReservationState.BOUGHT, listener.bought.getReservationState());
        // The server's answer carries no receipt URL, so the one the model had is kept.
        assertEquals("https://example.com/receipt/1", listener.bought.getPurchaseData().receiptUrl);
    }

    @Test
    public void aServerErrorGoesBackToCheckoutAndItsDialogCancels() {
        Listener listener = new Listener();
        TicketPurchaseController controller = controller(listener);
        // Assigns the model directly, so onError works on a CHECKOUT model with no purchase
        // started.
        controller.ticketsModel = checkoutModel();
        controller.onError("Sold out");
        EventBuyTicketsModel reset = listener.updates.get(0);
        assertEquals(ReservationState.CHECKOUT, reset.getReservationState());
        // General admission drops its order id; the payment token always goes.
        assertNull(reset.getPurchaseData().orderId);
        assertNull(reset.getPurchaseData().paymentToken);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Clicking posts work to the main looper, and idling it runs that work so the cancellation
        // is seen before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, listener.cancelled);
        // A second outcome after the first is ignored.
        controller.onError("Again");
        // Still one update, so the second error caused no reset.
        assertEquals(1, listener.updates.size());
    }
}
