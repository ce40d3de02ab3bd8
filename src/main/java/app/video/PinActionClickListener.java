package app.video;

import android.view.View;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The PIN action text: a locked PIN is reset by turning its switch back on (the switch starts the
 * reset); any other PIN is changed (request 1: the status stays, so its result needs no handling).
 */
public final class PinActionClickListener implements View.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinActionClickListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (PaymentPinSettingsV2Fragment.isPinNotSet(this.fragment)) {
            return;
        }
        if (PaymentPinSettingsV2Fragment.isPinLocked(this.fragment)) {
            this.fragment.pinSwitch.setChecked(true);
        } else {
            PaymentPinSettingsV2Fragment.launchPinActivity(this.fragment, 1, PinAction.CHANGE);
        }
    }
}
