package com.facebook.payments.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen: lists the shipping options of its config, the selected one checked. A tap
 * returns that option's id under "extra_shipping_option_id" (what the checkout reads for the
 * shipping row) and closes the screen.
 */
public class PickerScreenActivity extends FragmentActivity {
    public static Intent createIntent(Context context, ShippingOptionPickerScreenConfig config) {
        return new Intent(context, PickerScreenActivity.class).putExtra("picker_screen_config", config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShippingOptionPickerScreenConfig config = getIntent().getParcelableExtra("picker_screen_config");
        List<ShippingOption> options = config.shippingOptions;
        List<String> titles = new ArrayList<>();
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (ShippingOption option : options) {
            titles.add(option.getTitle());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        for (int i = 0; i < options.size(); i++) {
            list.setItemChecked(i, options.get(i).getId().equals(config.selectedOptionId));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("extra_shipping_option_id", options.get(position).getId()));
            finish();
        });
        setContentView(list);
    }
}
