/*
 * Dialog click listener that starts PIN deletion on the V2 settings fragment, whichever button
 * index it receives.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

public final class PinSettingsV2ChangeListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinSettingsV2ChangeListener(PaymentPinSettingsV2Fragment paymentPinSettingsV2Fragment) {
        this.fragment = paymentPinSettingsV2Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onDeleteClicked();
    }
}
