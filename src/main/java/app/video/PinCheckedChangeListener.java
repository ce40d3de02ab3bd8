package app.video;

import android.widget.CompoundButton;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The PIN switch. Turned on, the PIN flow starts (request 4); turned off, the delete dialog asks
 * first. A change that only shows the PIN's known state (isPinChecked) does nothing.
 */
public final class PinCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinCheckedChangeListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked == this.fragment.isPinChecked) {
            return;
        }
        if (isChecked) {
            PaymentPinSettingsV2Fragment.startPinFlow(this.fragment, 4);
        } else {
            this.fragment.showConfirmDialog();
        }
    }
}
