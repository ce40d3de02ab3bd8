/*
 * Starts PIN deletion from a dialog click. The HubPinBioSettingsFragment it holds is cast to
 * PaymentPinSettingsV3Fragment, so it must be one, or the click throws ClassCastException.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsV3FinishListener implements DialogInterface.OnClickListener {
    public final HubPinBioSettingsFragment screen;

    public PinSettingsV3FinishListener(HubPinBioSettingsFragment hubPinBioSettingsFragment) {
        this.screen = hubPinBioSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((PaymentPinSettingsV3Fragment) this.screen).startDeletePin();
    }
}
