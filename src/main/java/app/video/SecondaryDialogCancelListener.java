package app.video;

import android.content.DialogInterface;

/**
 * The delete dialog's cancel button (second placement): the PIN switch goes back on.
 */
public final class SecondaryDialogCancelListener implements DialogInterface.OnClickListener {
    public final SecondaryPaymentPinSettingsV2Fragment fragment;

    public SecondaryDialogCancelListener(SecondaryPaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.pinSwitch.setChecked(this.fragment.isPinChecked);
    }
}
