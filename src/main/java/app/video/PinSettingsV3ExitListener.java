/*
 * Dialog click listener that starts PIN deletion on the V3 fragment, regardless of the button.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsV3ExitListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSettingsV3ExitListener(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        this.fragment = paymentPinSettingsV3Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.startDeletePin();
    }
}
