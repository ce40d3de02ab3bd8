/*
 * On any dialog click, launches the V3 fragment's PIN flow with 1004, a value distinct from the
 * 1001 and 1002 that PinToggleListener passes.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsV3ConfirmListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSettingsV3ConfirmListener(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        this.fragment = paymentPinSettingsV3Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentPinSettingsV3Fragment.launchPinFlow(this.fragment, 1004);
    }
}
