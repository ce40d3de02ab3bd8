/*
 * View click listener that flips the V2 fragment's fingerprint switch, so each click inverts its
 * current checked state.
 */
package app.video;

import android.view.View;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

public final class PinVisibilityToggleListener implements View.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinVisibilityToggleListener(PaymentPinSettingsV2Fragment paymentPinSettingsV2Fragment) {
        this.fragment = paymentPinSettingsV2Fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.fingerprintSwitch.setChecked(!this.fragment.fingerprintSwitch.isChecked());
    }
}
