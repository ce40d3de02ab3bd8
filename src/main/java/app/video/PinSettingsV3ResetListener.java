/*
 * Refreshes the settings views on a dialog click. The held HubPinBioSettingsFragment must be a
 * PaymentPinSettingsV3Fragment, or the cast throws ClassCastException.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsV3ResetListener implements DialogInterface.OnClickListener {
    public final HubPinBioSettingsFragment screen;

    public PinSettingsV3ResetListener(HubPinBioSettingsFragment hubPinBioSettingsFragment) {
        this.screen = hubPinBioSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((PaymentPinSettingsV3Fragment) this.screen).refreshViews();
    }
}
