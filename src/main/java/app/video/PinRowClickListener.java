package app.video;

import android.view.View;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * A click on the PIN row flips the PIN switch (its change listener then acts).
 */
public final class PinRowClickListener implements View.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinRowClickListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.pinSwitch.setChecked(!this.fragment.pinSwitch.isChecked());
    }
}
