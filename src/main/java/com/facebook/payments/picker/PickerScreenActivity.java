/*
 * Shows a single-choice list built from one of two picker configs and returns the tapped option's
 * id to the caller. Both createIntent overloads put the config under "picker_screen_config".
 * onCreate reads the config, flattens its options into parallel id and title lists, and checks the
 * rows whose id is selected. On a tap it sets RESULT_OK with the id and finishes.
 */
package com.facebook.payments.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerScreenConfig;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen: lists the options of its config, the selected one checked. A tap returns
 * that option's id and closes the screen: a shipping option's under "extra_shipping_option_id"
 * (what the checkout reads for the shipping row), a checkout option's under
 * "payments_picker_option_id" with the config's "collected_data_key" (the options row).
 */
public class PickerScreenActivity extends FragmentActivity {
    public static Intent createIntent(Context context, ShippingOptionPickerScreenConfig config) {
        return new Intent(context, PickerScreenActivity.class).putExtra("picker_screen_config", config);
    }

    public static Intent createIntent(Context context, PaymentsPickerOptionPickerScreenConfig config) {
        return new Intent(context, PickerScreenActivity.class).putExtra("picker_screen_config", config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any config that is not a ShippingOptionPickerScreenConfig is cast to
        // PaymentsPickerOptionPickerScreenConfig in the else branch.
        Parcelable config = getIntent().getParcelableExtra("picker_screen_config");
        // ids and titles are filled in the same order, so one list position indexes both: titles
        // feed the adapter, and ids give the returned value.
        List<String> ids = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<String> selectedIds = new ArrayList<>();
        Intent result = new Intent();
        String idKey;
        if (config instanceof ShippingOptionPickerScreenConfig) {
            ShippingOptionPickerScreenConfig shipping = (ShippingOptionPickerScreenConfig) config;
            for (Object option : shipping.shippingOptions) {
                ids.add(((ShippingOption) option).getId());
                titles.add(((ShippingOption) option).getTitle());
            }
            // A shipping config carries one selected id, while an options config may carry
            // several.
            selectedIds.add(shipping.selectedOptionId);
            idKey = "extra_shipping_option_id";
        } else {
            PaymentsPickerOptionPickerScreenConfig options = (PaymentsPickerOptionPickerScreenConfig) config;
            for (Object option : options.options) {
                ids.add(((CheckoutOption) option).id);
                titles.add(((CheckoutOption) option).title);
            }
            selectedIds.addAll(options.selectedIds);
            // The key is put now, so the result already carries it when a tap adds the id.
            result.putExtra("collected_data_key", options.collectedDataKey);
            idKey = "payments_picker_option_id";
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        // In single choice mode only one row stays checked, so if several ids are selected, the
        // last matching row is the one shown checked.
        for (int i = 0; i < ids.size(); i++) {
            list.setItemChecked(i, selectedIds.contains(ids.get(i)));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // For example, with ids [a, b], a tap on the second row returns "b" under idKey.
            // Leaving without a tap sets no result, so the caller gets RESULT_CANCELED.
            setResult(RESULT_OK, result.putExtra(idKey, ids.get(position)));
            finish();
        });
        setContentView(list);
    }
}
