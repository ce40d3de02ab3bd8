/*
 * Reacts to changes of the V3 PIN switch. Touches on the switch are suspended first; switching on
 * then launches a PIN flow, and switching off asks for confirmation.
 */
package app.video;

import android.widget.CompoundButton;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinToggleListener(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        this.fragment = paymentPinSettingsV3Fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PaymentPinSettingsV3Fragment.suspendTouches(this.fragment, this.fragment.pinSwitch);
        PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment = this.fragment;
        if (z) {
            int i;
            // The code is 1001 when no PIN is set and 1002 otherwise. For example, turning the
            // switch on with a PIN already set launches with 1002.
            if (PaymentPinSettingsV3Fragment.isPinUnset(paymentPinSettingsV3Fragment)) {
                i = 1001;
            } else {
                i = 1002;
            }
            PaymentPinSettingsV3Fragment.launchPinFlow(paymentPinSettingsV3Fragment, i);
            return;
        }
        // Switching off does not launch a flow directly; the confirmation dialog decides what
        // happens next.
        paymentPinSettingsV3Fragment.showConfirmationDialog();
    }
}
