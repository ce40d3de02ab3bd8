/*
 * Opens the guest information screen on a ticket order with chosen registration questions and
 * checks what must be filled in before Continue is enabled. serveAddressFormats() first runs a
 * mutation through the shared executor carrying the address formats, and each test calls it before
 * open(); the country and field assertions show those formats reaching the screen. open() builds a
 * one-tier order of two tickets with per-order registration, starts Host with it and idles the
 * main looper. The view helpers search the content view by class and by text or hint, and the
 * tests drive the country picker dialog and the form fields.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventRegistrationQuestionTypeEnum;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GuestInformationActivityTest {

    /** The declared host, with the theme the manifest gives it. */
    public static class Host extends GuestInformationActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme has to come before super.onCreate, which builds the views; a theme set
            // later would not style them.
            setTheme(R.style.PaymentsTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * A name whose hash is the field id: the GraphQL stand-in keeps an answer's fields by the
     * hash of their names (base-31 digits as chars give exactly that hash).
     */
    private static String field(int id) {
        // Writes id in base 31, most significant digit first, one char per digit; String.hashCode
        // sums each char times 31 to the power of its distance from the end, so the name hashes
        // back to id. For example 64 is 2*31+2, giving chars 2 and 2, whose hash is 2*31+2 = 64.
        StringBuilder name = new StringBuilder();
        // Masking to an unsigned 32-bit value lets negative ids work: hashCode wraps modulo 2^32,
        // so the digits of the unsigned value hash to the same int.
        for (long u = id & 0xffffffffL; u > 0; u /= 31) {
            name.insert(0, (char) (u % 31));
        }
        return name.toString();
    }

    /**
     * The server's address formats: US (the default) asks street1, zip (optional) and country;
     * CA asks city and country; any other country gets the "default" format (zip and country).
     */
    private static void serveAddressFormats() {
        // Each map is one address field, with its name under field(195) and, for the optional zip,
        // true under field(203).
        List fields = ImmutableList.of(ImmutableMap.of(field(195), "street1"),
                ImmutableMap.of(field(195), "zip", field(203), true), ImmutableMap.of(field(195), "country"));
        List caFields = ImmutableList.of(ImmutableMap.of(field(195), "city"), ImmutableMap.of(field(195), "country"));
        List defaultFields = ImmutableList.of(ImmutableMap.of(field(195), "zip"), ImmutableMap.of(field(195), "country"));
        // The top map gives "US" as the default country and a list of per-country entries, each a
        // code with its field list; the "default" entry serves codes with no entry of their own.
        Object format = ImmutableMap.of(field(142), "US", field(896699284), ImmutableList.of(
                ImmutableMap.of(field(119), "US", field(-708425068), fields),
                ImmutableMap.of(field(119), "CA", field(-708425068), caFields),
                ImmutableMap.of(field(119), "default", field(-708425068), defaultFields)));
        // A mutation whose "input" param carries the whole format tree.
        GraphQLMutationBase answer = new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0, true, true, 0,
                "AddressFormats", field(-164161078), "input", 0);
        answer.setParam("input", format);
        // The result is not read; the test only needs the call to have been made.
        GraphQlExecutor.getInstance(null).execute(new MutationRequest(answer));
    }

    /**
     * Sets the type, the required flag and the type's name under three field ids of one model.
     */
    private static GSTModelShape1S0000000 question(GraphQLEventRegistrationQuestionTypeEnum type, boolean required) {
        GSTModelShape1S0000000 q = new GSTModelShape1S0000000(0, null);
        q.setField(3575610, type);
        q.setField(283, required);
        q.setField(264, type.name());
        return q;
    }

    private static Host open(GSTModelShape1S0000000... questions) {
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventName = "Jazz Night";
        info.time = "Friday 8 PM";
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.ticketTierId = "balcony";
        tier.setTicketTierName(new EventTicketsFormattedString("Balcony"));
        // Two tickets in a tier that requires registration, so the full-name test expects two
        // numbered name rows.
        tier.selectedQuantity = 2;
        tier.isRegistrationRequired = true;
        // The price is what each guest row shows, as "USD 10.00".
        tier.price = new CurrencyAmount("USD", new BigDecimal("10.00"));
        RegistrationBuilder registration = new RegistrationBuilder();
        // PER_ORDER registration keeps the answers in the order's registration data, which is
        // where the first test reads them back.
        registration.targetType = GraphQLEventRegistrationTargetTypeEnum.PER_ORDER;
        registration.questions = ImmutableList.copyOf(questions);
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = ImmutableList.of(new EventTicketTierModel(tier));
        b.purchaseData = new EventTicketingPurchaseData(new PurchaseDataBuilder());
        b.metadata = new EventTicketingMetadata(new MetadataBuilder());
        b.loggingInfo = new BuyTicketsLoggingInfo();
        b.registrationModel = new EventBuyTicketsRegistrationModel(registration);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("extra_event_ticketing_model", new EventBuyTicketsModel(b));
        Host host = Robolectric.buildActivity(Host.class, intent).setup().get();
        // Runs what setup posted to the main thread, so the views reflect it before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Pre-order walk, so matches come in tree order; the loop condition ends at once for a view
     * that is not a group.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    private static <T extends View> List<T> views(Host host, Class<T> type) {
        // Searches only the views below the activity's content view.
        return views(host.findViewById(android.R.id.content), type, new ArrayList<>());
    }

    private static TextView withText(Host host, String text) {
        for (TextView view : views(host, TextView.class)) {
            // Matches shown text or hint, so an empty field is found by its hint, such as
            // "street1"; String.valueOf turns a missing hint into "null", which no test looks for.
            if (text.equals(view.getText().toString()) || text.equals(String.valueOf(view.getHint()))) {
                return view;
            }
        }
        // Null means nothing shows that text, which the assertNull checks rely on.
        return null;
    }

    private static Button continueButton(Host host) {
        return (Button) withText(host, "Continue");
    }

    @Test
    public void addressAndWaiverMustBeGivenBeforeGoingOn() {
        serveAddressFormats();
        Host host = open(question(GraphQLEventRegistrationQuestionTypeEnum.SHIPPING_ADDRESS, true),
                question(GraphQLEventRegistrationQuestionTypeEnum.WAIVER, true));
        assertNotNull(withText(host, "Guest Information"));
        assertNotNull(withText(host, "Jazz Night"));
        assertNotNull(withText(host, "Shipping address"));
        assertNotNull(withText(host, "I agree to the waiver"));
        // The format's default country, by name.
        assertNotNull(withText(host, "United States"));
        // Continue stays disabled while a required answer is missing.
        assertFalse(continueButton(host).isEnabled());

        ((EditText) withText(host, "street1")).setText("1 Main St");
        // The zip is optional; the waiver is still to be accepted.
        assertFalse(continueButton(host).isEnabled());
        assertNotNull(withText(host, "Accept the waiver to continue"));
        // The waiver is the first Switch on the screen.
        views(host, Switch.class).get(0).setChecked(true);
        assertTrue(continueButton(host).isEnabled());
        // The waiver prompt is gone once the switch is checked.
        assertNull(withText(host, "Accept the waiver to continue"));

        continueButton(host).performClick();
        // The filled-in model goes back to the caller.
        assertTrue(host.isFinishing());
        EventBuyTicketsModel reserved = shadowOf(host).getResultIntent().getParcelableExtra("extra_event_ticketing_model");
        // The answer is stored under the address field's name, "street1".
        assertEquals("1 Main St", reserved.getRegistrationModel().getOrderRegistrationData().answers.get("street1"));
        assertTrue(reserved.getRegistrationModel().getOrderRegistrationData().waiverChecked);
        // No country was picked, so the format's default, US, is kept.
        assertEquals("US", reserved.getRegistrationModel().getOrderRegistrationData().addressKeyData.countryCode);
    }

    @Test
    public void pickingACountryShowsItsAddressFields() {
        serveAddressFormats();
        Host host = open(question(GraphQLEventRegistrationQuestionTypeEnum.SHIPPING_ADDRESS, true));
        // Tapping the shown country opens a list dialog.
        withText(host, "United States").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .clickOnItem(Arrays.asList(Locale.getISOCountries()).indexOf("CA"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(host, "Canada"));
        assertNotNull(withText(host, "city"));
        assertNull(withText(host, "street1"));
        // The pick is saved in the shared model store as well as shown.
        assertEquals("CA", BuyTicketsModelStore.getInstance(ServiceLocator.get(host)).getRegistrationModel()
                .getOrderRegistrationData().addressKeyData.countryCode);
    }

    @Test
    public void aCountryWithoutAFormatOfItsOwnGetsTheDefaultFields() {
        serveAddressFormats();
        Host host = open(question(GraphQLEventRegistrationQuestionTypeEnum.SHIPPING_ADDRESS, true));
        withText(host, "United States").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .clickOnItem(Arrays.asList(Locale.getISOCountries()).indexOf("FR"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(host, "France"));
        // FR has no entry of its own, so the default list applies: zip and country.
        assertNotNull(withText(host, "zip"));
        assertNull(withText(host, "street1"));
    }

    @Test
    public void everyGuestMustBeNamedWhenTheFullNameIsRequired() {
        serveAddressFormats();
        Host host = open(question(GraphQLEventRegistrationQuestionTypeEnum.FULL_NAME, true));
        // One row per ticket of the tier that asks for registration, numbered from 1.
        assertNotNull(withText(host, "1. USD 10.00"));
        assertNotNull(withText(host, "2. USD 10.00"));
        List<EditText> names = views(host, EditText.class);
        // Two name fields, one per ticket, and no other EditText on the screen.
        assertEquals(2, names.size());
        names.get(0).setText("Ann");
        // One name is not enough; every guest row must be filled before Continue is enabled.
        assertFalse(continueButton(host).isEnabled());
        names.get(1).setText("Bob");
        assertTrue(continueButton(host).isEnabled());
    }
}
