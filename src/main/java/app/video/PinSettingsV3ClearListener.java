/*
 * Dialog click listener that asks the V3 fragment to update its fingerprint toggle, whichever
 * button index arrives.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsV3ClearListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSettingsV3ClearListener(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        this.fragment = paymentPinSettingsV3Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
    }
}
