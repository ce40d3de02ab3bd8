/*
 * On settings close, sets the V2 fragment's host activity result to RESULT_CANCELED (0) and
 * finishes the activity.
 */
package app.video;

import android.app.Activity;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

public final class PinSettingsV2CloseListener implements SettingsCloseHandler {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinSettingsV2CloseListener(PaymentPinSettingsV2Fragment paymentPinSettingsV2Fragment) {
        this.fragment = paymentPinSettingsV2Fragment;
    }

    @Override
    public final void onPinSettingsClosed() {
        Activity activity = ((BaseFragment) this.fragment).getHostActivity();
        // Nothing happens if the fragment has no host activity, for example after it has been
        // detached.
        if (activity != null) {
            activity.setResult(0);
            activity.finish();
        }
    }
}
