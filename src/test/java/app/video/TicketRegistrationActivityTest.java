/*
 * Launches TicketRegistrationActivity with a ticketing model and analytics parameters in its
 * intent, and checks what it shows and how it reacts. The model overloads build a CHECKOUT model
 * for event "ev-1" with a general-admission tier holding the chosen count (2 unless given) and a
 * VIP tier with none, plus optional buyer details and payment terms. texts and confirm walk the
 * view tree under one resource id to read displayed text and to find the Confirm button. The tests
 * cover listing the chosen tiers, redrawing on a store change, finishing when recreated, enabling
 * Confirm, and terms in RegistrationCheckoutComponent.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TicketRegistrationActivityTest {

    /**
     * The name serves as both id and display name, and the display name appears in shown lines
     * such as "General admission × 2".
     */
    private static EventTicketTierModel tier(String name, int quantity) {
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.ticketTierId = name;
        tier.setTicketTierName(new EventTicketsFormattedString(name));
        tier.selectedQuantity = quantity;
        return new EventTicketTierModel(tier);
    }

    private static EventBuyTicketsModel model(EventTicketPaymentTermsAndPolicyParcelable terms) {
        // The overloads fill in defaults: no name, no email and 2 tickets.
        return model(terms, null, null);
    }

    private static EventBuyTicketsModel model(EventTicketPaymentTermsAndPolicyParcelable terms, String name, String email) {
        return model(terms, name, email, 2);
    }

    private static EventBuyTicketsModel model(EventTicketPaymentTermsAndPolicyParcelable terms, String name, String email, int tickets) {
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-1";
        PurchaseDataBuilder purchase = new PurchaseDataBuilder();
        purchase.paymentTermsAndPolicy = terms;
        purchase.receiptUrl = "https://example.com/receipt/1";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = ImmutableList.of(tier("General admission", tickets), tier("VIP", 0));
        // The total matches the general-admission count because the VIP tier adds 0.
        b.totalSelectedQuantity = tickets;
        ViewerInfoBuilder buyer = new ViewerInfoBuilder();
        buyer.purchaserName = name;
        buyer.purchaserContact = email;
        b.viewerInfo = new EventTicketingViewerInfo(buyer);
        b.purchaseData = new EventTicketingPurchaseData(purchase);
        b.metadata = new EventTicketingMetadata(new MetadataBuilder());
        b.setState(ReservationState.CHECKOUT);
        return new EventBuyTicketsModel(b);
    }

    /**
     * Collects the text of every TextView depth first, including Buttons, which are TextViews.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static Intent intent() {
        return intent(model(null));
    }

    private static Intent intent(EventBuyTicketsModel model) {
        // These two extras are what the activity is started with; each test builds its own model
        // for them.
        return new Intent(RuntimeEnvironment.getApplication(), TicketRegistrationActivity.class)
                .putExtra("extra_event_ticketing_model", model)
                .putExtra("extra_event_analytic_params", new EventAnalyticsParams("event", null, "feed", "t-1"));
    }

    @Test
    public void registrationListsTheChosenTiers() {
        TicketRegistrationActivity activity = Robolectric.buildActivity(TicketRegistrationActivity.class, intent()).setup().get();

        List<String> shown = new ArrayList<>();
        texts(activity.findViewById(0x7f0a08a3), shown);
        assertTrue(shown.toString(), shown.contains("General admission \u00d7 2"));
        // A tier with no tickets chosen is not part of the registration.
        for (String text : shown) {
            assertTrue(text, !text.startsWith("VIP"));
        }
        // The activity publishes the model from its intent to the shared store.
        assertEquals("ev-1", BuyTicketsModelStore.getInstance(ServiceLocator.get(activity)).model.getEventId());
    }

    @Test
    public void aNewModelInTheStoreRedrawsTheScreen() {
        TicketRegistrationActivity activity = Robolectric.buildActivity(TicketRegistrationActivity.class, intent()).setup().get();

        // A store update with 3 tickets redraws the screen right away, so reading the tree
        // straight after shows "× 3".
        BuyTicketsModelStore.getInstance(ServiceLocator.get(activity)).setModel(model(null, null, null, 3));
        List<String> shown = new ArrayList<>();
        texts(activity.findViewById(0x7f0a08a3), shown);
        assertTrue(shown.toString(), shown.contains("General admission \u00d7 3"));
    }

    @Test
    public void aRecreatedScreenWithoutAPendingOrderCloses() {
        ActivityController<TicketRegistrationActivity> controller = Robolectric.buildActivity(TicketRegistrationActivity.class, intent()).setup();

        // The model has no order id, and the instance built by recreate finishes itself.
        controller.recreate();
        assertTrue(controller.get().isFinishing());
    }

    private static Button confirm(View view) {
        // contentEquals compares characters regardless of the CharSequence type, so styled button
        // text still matches.
        if (view instanceof Button && "Confirm".contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = confirm(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns the first Confirm button found depth first, or null when the subtree has none.
        return null;
    }

    @Test
    public void confirmingWithTheBuyersDetailsPlacesTheOrderAndCloses() {
        TicketRegistrationActivity activity = Robolectric.buildActivity(TicketRegistrationActivity.class,
                intent(model(null, "Ada Lovelace", "ada@example.com"))).setup().get();

        Button button = confirm(activity.findViewById(0x7f0a08a3));
        assertTrue(button.isEnabled());
        button.performClick();
        // The click posts work to the main looper, and idling it lets the order be placed and the
        // activity finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmStaysOffWithoutAValidEmailOrName() {
        // "ada at example" has no "@"; below, a name of just a space counts as missing, so both
        // screens keep Confirm disabled.
        TicketRegistrationActivity noEmail = Robolectric.buildActivity(TicketRegistrationActivity.class,
                intent(model(null, "Ada Lovelace", "ada at example"))).setup().get();
        assertFalse(confirm(noEmail.findViewById(0x7f0a08a3)).isEnabled());
        TicketRegistrationActivity noName = Robolectric.buildActivity(TicketRegistrationActivity.class,
                intent(model(null, " ", "ada@example.com"))).setup().get();
        assertFalse(confirm(noName.findViewById(0x7f0a08a3)).isEnabled());
    }

    @Test
    public void termsShowAboveTheButtonOnlyWhenTheCheckoutHasThem() {
        // The terms node's field is keyed by the hash of "text", and setField's return value is
        // cast back to the model type.
        GSTModelShape1S0000000 terms = (GSTModelShape1S0000000) new GSTModelShape1S0000000(0, null)
                .setField("text".hashCode(), "By registering you accept the terms.");
        RegistrationCheckoutComponent withTerms = new RegistrationCheckoutComponent(RuntimeEnvironment.getApplication());
        withTerms.model = model(new EventTicketPaymentTermsAndPolicyParcelable(terms));
        RegistrationCheckoutComponent without = new RegistrationCheckoutComponent(RuntimeEnvironment.getApplication());
        without.model = model(null);

        List<String> shown = new ArrayList<>();
        // Components are mounted without an activity, so only the terms check is exercised here.
        texts(withTerms.mount(new com.facebook.litho.ComponentContext(RuntimeEnvironment.getApplication())), shown);
        assertTrue(shown.toString(), shown.contains("By registering you accept the terms."));
        List<String> plain = new ArrayList<>();
        texts(without.mount(new com.facebook.litho.ComponentContext(RuntimeEnvironment.getApplication())), plain);
        assertTrue(plain.toString(), !plain.contains("By registering you accept the terms."));
    }
}
