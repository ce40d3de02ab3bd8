/*
 * Drives ShippingAddressActivity under Robolectric from an intent that createIntent builds for a
 * new US address. Each test fills the form through the activity's shippingFragment and submits it
 * with the title bar's footer button. The tests check that a missing city blocks the save and that
 * a complete address finishes with RESULT_OK and a MailingAddress that MailingAddressServer can
 * also find. They also check that picking France from the country popup swaps which street field
 * is shown, and that Back after an edit asks before discarding.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.form.ShippingAddressActivity;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Adding a shipping address: each empty field is refused, a complete address is saved and given back. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressActivityTest {
    /**
     * Builds ShippingCommonParams by writing each field into a Parcel in the order
     * ShippingCommonParams.CREATOR reads them and then parsing it back. Any change to the order or
     * to the types shifts every later field.
     */
    private static ShippingCommonParams newAddressParams() {
        Parcel parcel = Parcel.obtain();
        // ShippingAddressRulesTest puts the address being edited in this first slot; null here
        // gives an empty form titled "Add shipping address".
        parcel.writeParcelable(null, 0);
        parcel.writeParcelable(null, 0);
        parcel.writeParcelable(com.facebook.common.locale.Country.fromIsoCode("US"), 0);
        parcel.writeInt(ShippingStyle.SIMPLE.ordinal());
        parcel.writeInt(0);
        parcel.writeInt(PaymentItemType.MOR_NONE.ordinal());
        parcel.writeInt(0);
        parcel.writeParcelable(new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS)), 0);
        parcel.writeParcelable(PaymentsDecoratorParams.defaultParams(), 0);
        parcel.writeParcelable(PaymentsFormDecoratorParams.of(0), 0);
        // Rewinds the parcel so the CREATOR starts reading at the first field instead of past the
        // last one written.
        parcel.setDataPosition(0);
        return (ShippingCommonParams) ShippingCommonParams.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void aCompleteAddressIsSavedAndGivenBack() {
        Intent intent = ShippingAddressActivity.createIntent(RuntimeEnvironment.getApplication(), newAddressParams());
        // setup() carries the activity through create, start and resume, so its fragment and views
        // exist before the form is touched.
        ShippingAddressActivity activity = Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
        ShippingAddressFragment form = activity.shippingFragment;
        CheckoutFooterView titleBar = activity.findViewById(R.id.payments_titlebar);
        assertEquals("Add shipping address", titleBar.titleView.getText().toString());
        // With US selected, addressLine1Input is the street field that is shown.
        assertEquals(View.VISIBLE, form.addressLine1Input.getVisibility());

        // Every required field is filled except city, so the first save must fail on city alone.
        form.nameInput.setValue("Ann Lee");
        // The street is set through the field's EditText, while the other fields are set through
        // setValue.
        form.addressLine1Input.editText.setText("1 Main St");
        form.stateInput.setValue("IL");
        form.zipInput.setValue("62701");
        // With city empty, the click sets the city field's error and leaves the activity open.
        titleBar.footerButton.performClick();
        assertEquals("City is required", String.valueOf(form.cityInput.getError()));
        assertFalse(activity.isFinishing());

        form.cityInput.setValue("Springfield");
        // Once city is filled, the same click saves the address and finishes the activity.
        titleBar.footerButton.performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf((Activity) activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The saved address comes back in the result intent under "shipping_address".
        MailingAddress saved = shadow.getResultIntent().getParcelableExtra("shipping_address");
        assertEquals("1 Main St", saved.getStreetAddress());
        assertEquals("Springfield", saved.getCity());
        assertEquals("US", saved.getCountryCode());
        // Finding the saved id again in MailingAddressServer shows the save also stored the
        // address there.
        assertEquals(saved.getId(), MailingAddressServer.get().find(saved.getId()).getId());
    }

    @Test
    public void pickingAnotherCountrySwitchesTheStreetField() {
        Intent intent = ShippingAddressActivity.createIntent(RuntimeEnvironment.getApplication(), newAddressParams());
        ShippingAddressActivity activity = Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
        ShippingAddressFragment form = activity.shippingFragment;

        // Clicking the country typeahead opens a popup whose content is a ListView of CountryCode
        // rows.
        form.typeaheadComponent.performClick();
        android.widget.ListView list = (android.widget.ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Stays -1 if no row has the code FR, and then the click below would not select France.
        int france = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("FR".equals(((com.facebook.widget.countryspinner.CountryCode) list.getAdapter().getItem(i)).isoCountryCode)) {
                france = i;
            }
        }
        // Clicking France's row updates both the name the typeahead shows and the controller's
        // selected country.
        list.performItemClick(list, france, france);

        assertEquals("France", form.typeaheadComponent.getValue());
        assertEquals("FR", form.countrySelectorController.selectedCountry.getIsoCode());
        // For France the form shows address1Input and hides addressLine1Input, the reverse of the
        // US layout.
        assertEquals(View.VISIBLE, form.address1Input.getVisibility());
        assertEquals(View.GONE, form.addressLine1Input.getVisibility());
    }

    @Test
    public void backAfterAnEditAsksBeforeDiscarding() {
        Intent intent = ShippingAddressActivity.createIntent(RuntimeEnvironment.getApplication(), newAddressParams());
        ShippingAddressActivity activity = Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
        // With no edits, Back finishes the activity at once, with no dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A fresh activity built from the same intent, so the edit below starts on an untouched
        // form.
        activity = Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
        activity.shippingFragment.cityInput.setValue("Springfield");
        activity.onBackPressed();
        // The discard dialog is shown through the main looper, so the looper is idled before the
        // activity and the dialog are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Keep editing", dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button is the discard choice; pressing it finishes the activity.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
