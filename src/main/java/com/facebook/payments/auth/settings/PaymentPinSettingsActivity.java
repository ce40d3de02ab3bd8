/*
 * Opens the PIN settings fragment with the launching intent's extras as its arguments. When the
 * intent carries no settings params, it first adds params built with the default decorator
 * settings.
 */
package com.facebook.payments.auth.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.video.PaymentPinSettingsParamsBuilder;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/**
 * The PIN settings screen: shows PaymentPinSettingsV2Fragment for the PaymentPinSettingsParams
 * its intent carries under "payment_pin_settings_params" (the default title bar when none).
 */
public class PaymentPinSettingsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a first start; on a recreation the fragment manager restores the fragment
        // with its arguments, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // With no extras a new Bundle stands in, so the check below still runs and adds the
            // default params.
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            if (args.getParcelable("payment_pin_settings_params") == null) {
                PaymentPinSettingsParamsBuilder builder = new PaymentPinSettingsParamsBuilder();
                builder.paymentsDecoratorParams = PaymentsDecoratorParams.defaultParams();
                args.putParcelable("payment_pin_settings_params", new PaymentPinSettingsParams(builder));
            }
            PaymentPinSettingsV2Fragment fragment = new PaymentPinSettingsV2Fragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
