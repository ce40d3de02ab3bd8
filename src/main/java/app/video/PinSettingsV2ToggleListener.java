/*
 * Dialog click listener that unchecks the V2 fragment's fingerprint setting by calling
 * setFingerprintChecked with false, whichever button was clicked.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

public final class PinSettingsV2ToggleListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinSettingsV2ToggleListener(PaymentPinSettingsV2Fragment paymentPinSettingsV2Fragment) {
        this.fragment = paymentPinSettingsV2Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentPinSettingsV2Fragment.setFingerprintChecked(this.fragment, false);
    }
}
