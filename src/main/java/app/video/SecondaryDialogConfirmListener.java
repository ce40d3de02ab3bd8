package app.video;

import android.content.DialogInterface;

/**
 * The delete dialog's confirm button (second placement): deletes the PIN.
 */
public final class SecondaryDialogConfirmListener implements DialogInterface.OnClickListener {
    public final SecondaryPaymentPinSettingsV2Fragment fragment;

    public SecondaryDialogConfirmListener(SecondaryPaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onDeleteClicked();
    }
}
