/*
 * Dialog click listener that starts the V2 fragment's PIN flow with the argument 7, for any
 * button.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

public final class PinSettingsV2StepListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinSettingsV2StepListener(PaymentPinSettingsV2Fragment paymentPinSettingsV2Fragment) {
        this.fragment = paymentPinSettingsV2Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentPinSettingsV2Fragment.startPinFlow(this.fragment, 7);
    }
}
