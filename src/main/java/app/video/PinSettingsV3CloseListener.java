/*
 * On settings close, sets the V3 fragment's host activity result to RESULT_CANCELED (0) and
 * finishes the activity.
 */
package app.video;

import android.app.Activity;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsV3CloseListener implements SettingsCloseHandler {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSettingsV3CloseListener(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        this.fragment = paymentPinSettingsV3Fragment;
    }

    @Override
    public final void onPinSettingsClosed() {
        Activity activity = ((BaseFragment) this.fragment).getHostActivity();
        // A detached fragment has no host activity, and then the close is ignored.
        if (activity != null) {
            activity.setResult(0);
            activity.finish();
        }
    }
}
