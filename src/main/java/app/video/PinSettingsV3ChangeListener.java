/*
 * Dialog click listener that makes the V3 settings fragment refresh its views, ignoring which
 * button was pressed.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsV3ChangeListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSettingsV3ChangeListener(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        this.fragment = paymentPinSettingsV3Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.refreshViews();
    }
}
