/*
 * Tests the parts the shipping form is built from, each set up alone without
 * ShippingAddressActivity. These are ShippingStyleRegistry's footer lookup, the callbacks of
 * PaymentsConfirmDialogFragment, the short-query case of AddressTypeAheadInput, session analytics
 * for a save click, and Jackson's choice of MailingAddress subtype by its "type" field. editing()
 * builds parameters for editing an existing address and takes a flag for whether that address is
 * the default.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Parcel;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.common.locale.Country;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules the shipping address form rests on: its style's footer and its discard dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressRulesTest {
    /**
     * Parcels a SimpleMailingAddress from eight strings and an int flag, then nests it as the
     * first field of ShippingCommonParams. Both parcels must follow the read order of their
     * CREATORs.
     */
    private static ShippingCommonParams editing(boolean defaultAddress) {
        Parcel address = Parcel.obtain();
        // The null in the list leaves one address field empty; writeString accepts null.
        for (String value : new String[]{"7", "Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US"}) {
            address.writeString(value);
        }
        // The default flag is written as 1 or 0; the footer's default checkbox is expected to
        // follow it.
        address.writeInt(defaultAddress ? 1 : 0);
        // Each parcel is rewound before it is read, or reading would start past its end.
        address.setDataPosition(0);
        Parcel params = Parcel.obtain();
        params.writeParcelable((SimpleMailingAddress) SimpleMailingAddress.CREATOR.createFromParcel(address), 0);
        params.writeParcelable(null, 0);
        params.writeParcelable(Country.fromIsoCode("US"), 0);
        params.writeInt(ShippingStyle.SIMPLE.ordinal());
        // Three zero ints and three null parcelables fill the remaining fields the CREATOR reads.
        for (int i = 0; i < 3; i++) {
            params.writeInt(0);
        }
        for (int i = 0; i < 3; i++) {
            params.writeParcelable(null, 0);
        }
        params.setDataPosition(0);
        return (ShippingCommonParams) ShippingCommonParams.CREATOR.createFromParcel(params);
    }

    @Test
    public void everyStyleGetsTheSimpleFooterThatKnowsTheDefaultAddress() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator injector = ServiceLocator.get(activity);
        // The registry takes the activity's locator and the set of style plugins bound under
        // SHIPPING_STYLE_PLUGINS.
        ShippingStyleRegistry registry = new ShippingStyleRegistry(injector, new MultiBindingSet(injector, BindingIds.SHIPPING_STYLE_PLUGINS));

        FooterFactory simple = registry.getFooterFactory(ShippingStyle.SIMPLE);
        // assertSame checks that TXN_HUB gets the very same factory instance as SIMPLE, not just
        // an equal one.
        assertSame(simple, registry.getFooterFactory(ShippingStyle.TXN_HUB));
        // The SIMPLE style's state options hold no entries.
        assertTrue(registry.styleParams.get(ShippingStyle.SIMPLE).stateOptions.get().getOptions().isEmpty());
        // The default checkbox is checked when the edited address is the default and unchecked
        // when it is not.
        assertTrue(simple.createFooter(new LinearLayout(activity), editing(true)).defaultCheckBox.isChecked());
        assertTrue(!simple.createFooter(new LinearLayout(activity), editing(false)).defaultCheckBox.isChecked());
        // The factory is also a ShippingStyleFormView whose footer field holds the last footer it
        // built, and that footer's checkbox is the view with id contact_info_primary_checkbox.
        assertSame(((ShippingStyleFormView) simple).footer.defaultCheckBox, ((ShippingStyleFormView) simple).footer.findViewById(R.id.contact_info_primary_checkbox));
    }

    @Test
    public void discardDialogConfirmsOrCancels() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The title and positive text go to the constructor; the negative text and the destructive
        // flag are set on the builder before the params are built from it.
        ConfirmActionParamsBuilder builder = new ConfirmActionParamsBuilder("Discard changes?", "Discard");
        builder.negativeButtonText = "Keep editing";
        builder.destructive = true;
        PaymentsConfirmDialogFragment dialog = PaymentsConfirmDialogFragment.newInstance(new ConfirmActionParams(builder));
        List<String> told = new ArrayList<>();
        // The listener is set straight on the fragment so the test can record which callback
        // fires, cancel or confirm.
        dialog.listener = new DialogListenerBase() {
            @Override
            public void onClick(DialogInterface d) {
                told.add("confirm");
            }

            @Override
            public void onCancelled(DialogInterface d) {
                told.add("cancel");
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "discard");
        // show() only schedules a fragment transaction, so pending transactions are run to make
        // the dialog appear now.
        activity.getSupportFragmentManager().executePendingTransactions();

        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Keep editing", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Each click is followed by idling the looper, so its callback has run before the next
        // click; told must then read cancel first and confirm second.
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", told.get(0));
        assertEquals("confirm", told.get(1));
    }

    @Test
    public void typeaheadWaitsForThreeCharacters() throws Exception {
        AddressSearchParams params = new AddressSearchParams();
        params.typeAheadParams = AddressTypeAheadParams.DEFAULT;
        params.resultLimit = 3;

        // The query " 1 " is three characters long, but only one of them is not a space, and the
        // search returns nothing.
        assertTrue(new AddressTypeAheadInput(params).search(Robolectric.buildActivity(FragmentActivity.class).get(), " 1 ").isEmpty());
    }

    @Test
    public void saveClickIsLoggedUnderItsSession() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator injector = ServiceLocator.get(activity);
        ((PaymentsSessionFactory) ServiceLocator.get(33535, injector)).forSession("s-42").logShippingAddressFormSaveClick();

        // The logger comes from the same locator as the session factory, and its newest event is
        // the last entry in getLogged.
        AnalyticsLogger6 analytics = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
        AnalyticsEvent last = analytics.getLogged().get(analytics.getLogged().size() - 1);
        assertEquals("shipping_address_form_save_click", last.name);
        // The session id given to forSession is attached to the event as its session_id parameter.
        assertEquals("s-42", last.params.get("session_id"));
    }

    @Test
    public void aSimpleAddressReadFromJsonComesBackAsItsKind() throws Exception {
        // Jackson picks the subtype from the "type" field, so "simple" gives a
        // SimpleMailingAddress, and country_code becomes a Country equal to fromIsoCode("FR").
        MailingAddress address = new ObjectMapper().readValue(
                "{\"type\": \"simple\", \"id\": \"a1\", \"city\": \"Lyon\", \"country_code\": \"FR\"}", MailingAddress.class);
        assertTrue(address instanceof SimpleMailingAddress);
        assertEquals("a1", address.getId());
        assertEquals("Lyon", address.getCity());
        assertEquals(Country.fromIsoCode("FR"), address.getCountry());
    }
}
