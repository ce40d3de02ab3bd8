package app.video;

import android.app.AlertDialog;
import android.widget.CompoundButton;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The fingerprint switch. Turned on, it needs a device with a fingerprint and an active PIN (else a
 * dialog offers to set one, request 7); the PIN is then checked (request 2) and the fingerprint
 * registered with it. Turned off, the PIN is checked (request 3) and the fingerprint removed. A
 * change that only shows the known state (isFingerprintChecked) does nothing.
 */
public final class FingerprintCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public FingerprintCheckedChangeListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PaymentPinSettingsV2Fragment fragment = this.fragment;
        if (isChecked == fragment.isFingerprintChecked) {
            return;
        }
        if (isChecked && !fragment.featureGate.isAvailable()) {
            PaymentPinNotifier.showErrorDialog(fragment.dialogHelper, 2131887275, 2131887273);
            PaymentPinSettingsV2Fragment.setFingerprintChecked(fragment, false);
        } else if (isChecked && !fragment.isPinChecked) {
            AlertDialog.Builder builder = new ThemedDialogBuilder(fragment.context);
            builder.setTitle(2131890781);
            builder.setMessage(2131890780);
            builder.setPositiveButton(fragment.context.getString(2131890782), new PinSettingsV2StepListener(fragment));
            builder.setNegativeButton(fragment.context.getString(2131890777), new PinSettingsV2ToggleListener(fragment));
            builder.create().show();
        } else {
            PinAction action = PaymentPinSettingsV2Fragment.isPinLocked(fragment) ? PinAction.RESET : PinAction.VERIFY;
            PaymentPinSettingsV2Fragment.launchPinActivity(fragment, isChecked ? 2 : 3, action);
        }
    }
}
