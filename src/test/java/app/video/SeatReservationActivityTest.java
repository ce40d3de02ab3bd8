/*
 * Opens the seat reservation activity under Robolectric with a loaded one-tier model in its
 * intent, then inspects the fragment it hosts. The checks cover the model's reservation state,
 * texts found by walking the view tree, the footer button, the result intent and the log output.
 * open() idles the main looper, so work posted during setup has run before any check. The cases
 * are a reservation that succeeds, going on with it, an error followed by a retry, expiry of the
 * countdown, and a server answer whose seats carry expiry times.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SeatReservationActivityTest {

    /**
     * Builds a LOADED model with one Balcony tier of two tickets at 10.00 USD, plus the event
     * texts that the tests later look for on screen.
     */
    private static EventBuyTicketsModel model() {
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-7";
        info.eventName = "Jazz Night";
        info.time = "Friday 8 PM";
        info.location = "Blue Hall";
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.ticketTierId = "balcony";
        tier.setTicketTierName(new EventTicketsFormattedString("Balcony"));
        tier.selectedQuantity = 2;
        tier.price = new CurrencyAmount("USD", new BigDecimal("10.00"));
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = ImmutableList.of(new EventTicketTierModel(tier));
        b.totalSelectedQuantity = 2;
        b.purchaseData = new EventTicketingPurchaseData(new PurchaseDataBuilder());
        b.metadata = new EventTicketingMetadata(new MetadataBuilder());
        b.loggingInfo = new BuyTicketsLoggingInfo();
        b.setState(ReservationState.LOADED);
        return new EventBuyTicketsModel(b);
    }

    private static SeatSelectionReservationFragment open() {
        // The same extra key carries the model in and, in the button test, back out in the result
        // intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeatReservationActivity.class)
                .putExtra("extra_event_ticketing_model", model());
        // Robolectric's setup() takes the activity through create, start and resume before get
        // returns it.
        SeatReservationActivity activity = Robolectric.buildActivity(SeatReservationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first attached fragment as the reservation fragment.
        return (SeatSelectionReservationFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Adds every view in the tree to out, depth-first, each parent before its children.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns the first view, in depth-first order, that is a TextView with exactly this text, or
     * null if none matches; buttons match as well, since Button extends TextView.
     */
    private static View withText(SeatSelectionReservationFragment fragment, String text) {
        List<View> all = new ArrayList<>();
        views(fragment.requireView(), all);
        for (View view : all) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /** The footer's button that goes on with the order. */
    private static Button button(SeatSelectionReservationFragment fragment) {
        List<View> all = new ArrayList<>();
        views(fragment.requireView(), all);
        for (View view : all) {
            // Accepts either label, so the check works whichever of the two texts the footer
            // shows.
            if (view instanceof Button && (((Button) view).getText().toString().equals("Continue")
                    || ((Button) view).getText().toString().equals("Register"))) {
                return (Button) view;
            }
        }
        return null;
    }

    @Test
    public void theChosenSeatsAreReservedAndShown() {
        SeatSelectionReservationFragment fragment = open();
        // Opening from LOADED is expected to end in RESERVED by the time the looper has idled.
        assertEquals(ReservationState.RESERVED, fragment.mTicketsModel.getReservationState());
        assertTrue(withText(fragment, "Your tickets") != null);
        assertTrue(withText(fragment, "Jazz Night") != null);
        assertTrue(withText(fragment, "Friday 8 PM") != null);
        assertTrue(withText(fragment, "Blue Hall") != null);
        Button next = button(fragment);
        assertTrue(next.isShown() && next.isEnabled());
        boolean logged = false;
        // ShadowLog keeps the lines logged under this tag; any line that starts with the event's
        // id text counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTicketing")) {
            logged |= item.msg.startsWith("reservation_shown event=ev-7");
        }
        assertTrue(logged);
    }

    @Test
    public void theButtonGoesOnWithTheHeldSeats() {
        SeatSelectionReservationFragment fragment = open();
        assertTrue(withText(fragment, "Your seats are held") != null);
        // The click should finish the activity and hand back the held model in its result intent.
        button(fragment).performClick();
        SeatReservationActivity activity = (SeatReservationActivity) fragment.requireActivity();
        assertTrue(activity.isFinishing());
        EventBuyTicketsModel reserved = shadowOf(activity).getResultIntent().getParcelableExtra("extra_event_ticketing_model");
        assertEquals(ReservationState.RESERVED, reserved.getReservationState());
        assertEquals("ev-7", reserved.getEventId());
    }

    @Test
    public void aFailedReservationOffersARetryThatReservesAgain() {
        SeatSelectionReservationFragment fragment = open();
        // onError keeps the given message in the purchase data and switches the state to ERROR.
        fragment.onError("Sold out");
        assertEquals(ReservationState.ERROR, fragment.mTicketsModel.getReservationState());
        assertEquals("Sold out", fragment.mTicketsModel.getPurchaseData().errorMessage);
        assertTrue(withText(fragment, "Something went wrong. Please try again.") != null);

        // Try again is found by its text; clicking it brings the state straight back to RESERVED.
        withText(fragment, "Try again").performClick();
        assertEquals(ReservationState.RESERVED, fragment.mTicketsModel.getReservationState());
    }

    @Test
    public void whenTheCountdownRunsOutTheReservationExpiresAndCannotGoOn() {
        SeatSelectionReservationFragment fragment = open();
        // Fires the countdown end directly rather than waiting for a real timer.
        new CountdownExpiryListener(fragment).onCountdownFinished();
        assertEquals(ReservationState.EXPIRED, fragment.mTicketsModel.getReservationState());
        assertTrue(withText(fragment, "Jazz Night") != null);
        View next = button(fragment);
        // Passes whether the button has been removed or is only hidden.
        assertTrue(next == null || !next.isShown());
    }

    /**
     * Builds a seat node that holds "balcony", the expiry seconds and a nested name node, where
     * the name node keys its text by the hash of "text"; the fields are set under the ids the
     * fragment reads.
     */
    private static GSTModelShape1S0000000 seat(int expirySeconds) {
        GSTModelShape1S0000000 seat = new GSTModelShape1S0000000(0, null);
        seat.setField(531, "balcony");
        seat.setField(60, expirySeconds);
        GSTModelShape1S0000000 name = new GSTModelShape1S0000000(0, null);
        name.setField("text".hashCode(), "Balcony, row C");
        seat.setField(49, name);
        return seat;
    }

    @Test
    public void withTheCountdownOnTheEarliestSeatExpiryRunsTheTimer() {
        // Sets a boolean in the gatekeepers preferences before the activity opens, so it is
        // already set when the fragment starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("gatekeepers", Context.MODE_PRIVATE)
                .edit().putBoolean("290880955099583", true).commit();
        SeatSelectionReservationFragment fragment = open();
        GSTModelShape1S0000000 answer = new GSTModelShape1S0000000(0, null);
        // Two seats that expire in 120 and 90 seconds; the earlier one, 90, is expected to drive
        // the timer.
        answer.setField(442, ImmutableList.of(seat(120), seat(90)));
        // Puts back a fresh LOADED model, since opening has already moved the fragment's model to
        // RESERVED.
        fragment.mTicketsModel = model();
        fragment.onSuccess(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ReservationState.RESERVED, fragment.mTicketsModel.getReservationState());
        // expiryTimeMs is absolute wall-clock time. 90 s from now leaves a remainder just under
        // 90000 ms, and up to 5 s is allowed for the test's own run.
        long left = fragment.expiryTimeMs - System.currentTimeMillis();
        assertTrue(String.valueOf(left), left > 85000 && left <= 90000);
        assertEquals(fragment.expiryTimeMs, fragment.mTicketsModel.getPurchaseData().expiryTimeMs);
        TextView timer = fragment.titleBar.subtitleView;
        assertEquals(View.VISIBLE, timer.getVisibility());
        // The subtitle shows minutes:seconds, so 90 s reads 1:30, or 1:29 once a second has
        // passed.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("1:(30|29)"));
    }
}
