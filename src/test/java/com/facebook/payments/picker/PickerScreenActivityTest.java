/*
 * Opens PickerScreenActivity with a picker config, then checks the list it shows and the extras it
 * returns when a row is tapped, for shipping options and for checkout options.
 */
package com.facebook.payments.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerScreenConfig;
import com.facebook.payments.shipping.model.SimpleShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipping option picker: shows the options with the selected one checked, returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class PickerScreenActivityTest {
    @Test
    public void tappingAnOptionReturnsItsId() {
        ShippingOptionPickerScreenConfig config = new ShippingOptionPickerScreenConfig(
                ImmutableList.of(new SimpleShippingOption("std", "Standard"), new SimpleShippingOption("exp", "Express")), "exp");
        PickerScreenActivity activity = Robolectric.buildActivity(PickerScreenActivity.class,
                PickerScreenActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();
        ListView list = (ListView) shadowOf(activity).getContentView();
        assertEquals(2, list.getCount());
        assertEquals("Standard", list.getItemAtPosition(0));
        assertEquals(1, list.getCheckedItemPosition());

        // Tapping position 0 returns std, not the checked exp, and finishes the picker with
        // RESULT_OK.
        list.performItemClick(null, 0, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("std", shadowOf(activity).getResultIntent().getStringExtra("extra_shipping_option_id"));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void tappingACheckoutOptionReturnsItWithItsDataKey() {
        // The last argument, extras, comes back unchanged under collected_data_key, next to the
        // tapped option's id.
        PaymentsPickerOptionPickerScreenConfig config = new PaymentsPickerOptionPickerScreenConfig(null,
                ImmutableList.of(new CheckoutOption("gift", "Gift wrap", false, ImmutableList.of())), ImmutableList.of(), "extras");
        PickerScreenActivity activity = Robolectric.buildActivity(PickerScreenActivity.class,
                PickerScreenActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();
        ListView list = (ListView) shadowOf(activity).getContentView();
        assertEquals("Gift wrap", list.getItemAtPosition(0));

        list.performItemClick(null, 0, 0);

        assertEquals("gift", shadowOf(activity).getResultIntent().getStringExtra("payments_picker_option_id"));
        assertEquals("extras", shadowOf(activity).getResultIntent().getStringExtra("collected_data_key"));
    }
}
