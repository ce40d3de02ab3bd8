/*
 * Builds a multiple-choice list screen in code from the params in the launching intent and hands
 * the checked options back to the caller. onCreate keeps only the option rows and holds their
 * titles in a parallel list for the adapter, then checks each row marked selected. The save button
 * walks the same indices to collect the picks into the result intent before closing.
 */
package com.facebook.payments.selector;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.video.R;

import com.facebook.payments.selector.model.OptionSelectorRow;
import com.facebook.payments.selector.model.PaymentsSelectorScreenParams;
import com.facebook.payments.shipping.model.SimpleShippingOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The selector screen ("selector_params"): lists the option rows, the selected ones checked; the
 * buyer checks any of them. Save returns the checked ones as "extra_options" with the params'
 * "extra_collected_data_key" and no "extra_new_options", and closes the screen.
 */
public class PaymentsSelectorScreenActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentsSelectorScreenParams params = getIntent().getParcelableExtra("selector_params");
        List<OptionSelectorRow> rows = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Only option rows are shown, so footer and add-custom rows are dropped. For rows [option
        // A, footer, option B], rows holds A and B and titles holds their titles, so list position
        // 1 is B.
        for (Object row : params.rows) {
            if (row instanceof OptionSelectorRow) {
                rows.add((OptionSelectorRow) row);
                titles.add(((OptionSelectorRow) row).title);
            }
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(params.title);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, titles));
        // Position i matches rows.get(i) because rows and titles were filled together in the loop
        // above.
        for (int i = 0; i < rows.size(); i++) {
            list.setItemChecked(i, rows.get(i).isSelected);
        }
        Button save = new Button(this);
        save.setText(R.string.payments_title_bar_save);
        save.setOnClickListener(v -> {
            ArrayList<SimpleShippingOption> picked = new ArrayList<>();
            // Each checked row becomes a shipping option made of its id and title, and the list is
            // empty when nothing is checked.
            for (int i = 0; i < rows.size(); i++) {
                if (list.isItemChecked(i)) {
                    picked.add(new SimpleShippingOption(rows.get(i).id, rows.get(i).title));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_options", picked)
                    .putExtra("extra_collected_data_key", params.collectedDataKey)
                    .putParcelableArrayListExtra("extra_new_options", new ArrayList<SimpleShippingOption>()));
            finish();
        });
        layout.addView(title);
        // A height of 0 with weight 1 lets the list take the space left between the title and the
        // button.
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(save);
        setContentView(layout);
    }
}
