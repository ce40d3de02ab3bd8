/*
 * Robolectric test of the selector screen's save path. It builds two option rows from hand-written
 * parcels, one checked and one not, and launches the activity with them. It then toggles both rows
 * and presses save. Finally it reads the result intent. The content view's children are found by
 * position, so the test needs the list as the second child and the save control as the third.
 */
package com.facebook.payments.selector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.payments.selector.model.OptionSelectorRow;
import com.facebook.payments.selector.model.PaymentsSelectorScreenParams;
import com.facebook.payments.shipping.model.ShippingOption;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The selector lists the option rows checked as selected and returns the checked ones on save. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsSelectorScreenActivityTest {
    /**
     * Builds a row through the row's parcel constructor: id, title, then the selected flag as an
     * int, where 1 means selected.
     */
    private static OptionSelectorRow optionRow(String id, String title, boolean selected) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeInt(selected ? 1 : 0);
        // Rewinding lets the constructor read from the start of what was just written.
        parcel.setDataPosition(0);
        return new OptionSelectorRow(parcel);
    }

    @Test
    public void saveReturnsTheCheckedOptions() {
        PaymentsSelectorScreenParams params = new PaymentsSelectorScreenParams("Delivery",
                ImmutableList.of(optionRow("std", "Standard", true), optionRow("exp", "Express", false)), "shipping_option");
        Intent intent = new Intent().putExtra("selector_params", params);
        PaymentsSelectorScreenActivity activity = Robolectric.buildActivity(PaymentsSelectorScreenActivity.class, intent).setup().get();
        ViewGroup screen = (ViewGroup) shadowOf(activity).getContentView();
        // The list is taken by index 1 of the content view, not by id.
        ListView list = (ListView) screen.getChildAt(1);
        // Both rows given in the params must appear, and the first row must start checked from its
        // selected flag of 1.
        assertEquals(2, list.getCount());
        assertEquals(true, list.isItemChecked(0));
        assertEquals(false, list.isItemChecked(1));

        // Each click toggles a row: row 0 goes from checked to unchecked and row 1 from unchecked
        // to checked, so only "exp" should be returned.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        // The third child is the save control; clicking it sets the result.
        screen.getChildAt(2).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<ShippingOption> options = result.getParcelableArrayListExtra("extra_options");
        assertEquals(1, options.size());
        assertEquals("exp", options.get(0).getId());
        assertEquals("shipping_option", result.getStringExtra("extra_collected_data_key"));
        // No option was added on this screen, so the new-options list is expected to be present
        // but empty.
        assertEquals(0, result.getParcelableArrayListExtra("extra_new_options").size());
    }
}
