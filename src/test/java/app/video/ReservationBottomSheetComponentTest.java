/*
 * Mounts the reservation bottom sheet for a ticket order in each reservation state, and checks its
 * texts and what its buttons do. model builds an order for event ev-7 with two Balcony tickets at
 * 10.00 USD, an optional error message and the given state. sheet mounts the component with a
 * listener and a cancel callback, both of which record into calls. withText searches the mounted
 * view tree for a text view with exact text.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.litho.ComponentContext;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReservationBottomSheetComponentTest {
    /**
     * Records the listener and cancel calls in order, so each test can check exactly which one a
     * click triggered.
     */
    private final List<String> calls = new ArrayList<>();

    private static EventBuyTicketsModel model(ReservationState state, String error) {
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-7";
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.ticketTierId = "balcony";
        tier.setTicketTierName(new EventTicketsFormattedString("Balcony"));
        tier.selectedQuantity = 2;
        tier.price = new CurrencyAmount("USD", new BigDecimal("10.00"));
        tier.additionalCharges = ImmutableList.of();
        PurchaseDataBuilder purchase = new PurchaseDataBuilder();
        purchase.currency = "USD";
        purchase.errorMessage = error;
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = ImmutableList.of(new EventTicketTierModel(tier));
        b.additionalCharges = ImmutableList.of();
        b.totalSelectedQuantity = 2;
        b.purchaseData = new EventTicketingPurchaseData(purchase);
        b.loggingInfo = new BuyTicketsLoggingInfo();
        // The state decides which texts and buttons the mounted sheet shows.
        b.setState(state);
        return new EventBuyTicketsModel(b);
    }

    private View sheet(EventBuyTicketsModel model) {
        Context app = RuntimeEnvironment.getApplication();
        ReservationBottomSheetComponent sheet = new ReservationBottomSheetComponent(app);
        sheet.model = model;
        // The listener comes from SeatMapActionsTest and records into the same list. A reserve
        // shows up there as reserve followed by the event id, for example "reserve ev-7".
        sheet.listener = new SeatMapActionsTest().listenerFor(calls);
        // Cancelling the seat selection records cancelled, which is what the Try again, Reserve
        // again and Cancel buttons are expected to trigger.
        sheet.seatSelectionState = () -> calls.add("cancelled");
        return sheet.mount(new ComponentContext(app));
    }

    /**
     * Searches depth first, checking a parent before its children, and returns the first text view
     * whose text equals text exactly, or null when none does.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // The loop runs only for view groups. For any other view the condition fails on the first
        // check, so leaves end the search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aReservedOrderGoesOnWithItsSeats() {
        View view = sheet(model(ReservationState.RESERVED, null));
        assertNotNull(withText(view, "Your tickets"));
        withText(view, "Reserve").performClick();
        assertEquals(List.of("reserve ev-7"), calls);
    }

    @Test
    public void aFailedReservationShowsWhyAndItsRetryCancelsTheSheet() {
        View view = sheet(model(ReservationState.ERROR, "Sold out"));
        assertNotNull(withText(view, "Your seats could not be reserved"));
        assertNotNull(withText(view, "Sold out"));
        withText(view, "Try again").performClick();
        // Retry does not call the listener; it only cancels the sheet.
        assertEquals(List.of("cancelled"), calls);
    }

    @Test
    public void anExpiredReservationReleasesTheTicketsAndOffersToReserveAgain() {
        View view = sheet(model(ReservationState.EXPIRED, null));
        assertNotNull(withText(view, "Your reservation has expired"));
        // The released count, 2, comes from the two tickets selected in the model.
        assertNotNull(withText(view, "Your 2 tickets were released"));
        // An expired reservation shows its timer at 0:00.
        assertNotNull(withText(view, "0:00"));
        withText(view, "Reserve again").performClick();
        assertEquals(List.of("cancelled"), calls);
    }

    @Test
    public void whileReservingTheSheetShowsProgressAndNoReserveButton() {
        View view = sheet(model(ReservationState.RESERVING, null));
        assertNotNull(withText(view, "Reserving your seats"));
        assertNotNull(withText(view, "Cancel"));
        // No view reads exactly Reserve while reserving, so the search returns null.
        assertEquals(null, withText(view, "Reserve"));
    }

    @Test
    public void whileReservingCancelCancelsTheSheet() {
        View view = sheet(model(ReservationState.RESERVING, null));
        withText(view, "Cancel").performClick();
        assertEquals(List.of("cancelled"), calls);
    }
}
