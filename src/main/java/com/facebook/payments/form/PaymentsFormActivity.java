package com.facebook.payments.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.video.R;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.PaymentsFormParams;
import com.facebook.payments.form.model.ShippingMethodFormData;

import java.math.BigDecimal;

/**
 * The payments form screen ("extra_payments_form_params"): for a shipping method form, the buyer
 * names the method and prices it in the form's currency. Save returns them as "extra_text" and
 * "extra_currency_amount" and closes the screen; it does nothing while the price is not a number.
 */
public class PaymentsFormActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentsFormParams params = getIntent().getParcelableExtra("extra_payments_form_params");
        String currency = ((ShippingMethodFormData) params.formData).currency;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(params.title);
        EditText text = new EditText(this);
        EditText amount = new EditText(this);
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amount.setHint(currency);
        Button save = new Button(this);
        save.setText(R.string.payments_title_bar_save);
        save.setOnClickListener(v -> {
            BigDecimal price;
            try {
                price = new BigDecimal(amount.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("extra_text", text.getText().toString())
                    .putExtra("extra_currency_amount", new CurrencyAmount(currency, price)));
            finish();
        });
        layout.addView(title);
        layout.addView(text);
        layout.addView(amount);
        layout.addView(save);
        setContentView(layout);
    }
}
