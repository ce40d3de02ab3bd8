/*
 * When the dialog is cancelled, closes the V3 settings fragment's host activity with
 * RESULT_CANCELED (0).
 */
package app.video;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

public final class PinSettingsCancelListener extends DialogListenerBase {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSettingsCancelListener(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        this.fragment = paymentPinSettingsV3Fragment;
    }

    public final void onCancelled(DialogInterface dialogInterface) {
        Activity activity = ((BaseFragment) this.fragment).getHostActivity();
        // A fragment with no host activity, such as one already detached, makes the cancel do
        // nothing.
        if (activity != null) {
            activity.setResult(0);
            activity.finish();
        }
    }
}
