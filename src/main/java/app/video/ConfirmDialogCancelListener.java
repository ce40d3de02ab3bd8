package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The delete dialog's cancel button: the PIN switch goes back to the PIN's state.
 */
public final class ConfirmDialogCancelListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public ConfirmDialogCancelListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.pinSwitch.setChecked(this.fragment.isPinChecked);
    }
}
