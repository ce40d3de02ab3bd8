/*
 * Listens to the fingerprint authentication dialog opened when the user switches fingerprint off
 * in the PIN settings. Cancel and reset only resync the toggle with the fragment's state. A verify
 * request sends the user to a PIN screen with request code 1006, resetting the PIN first if it is
 * locked. A verified PIN removes fingerprint authentication, hides progress, resyncs the toggle
 * and shows a confirmation dialog.
 */
package app.video;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;

public final class FingerprintRemoveCallback implements PinEntryListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public FingerprintRemoveCallback(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
    }

    @Override
    public final void onVerifyRequested() {
        if (PaymentPinSettingsV3Fragment.isPinLocked(this.fragment)) {
            PaymentPinSettingsV3Fragment.launchPinActivity(this.fragment, 1006, PinAction.RESET);
        } else {
            PaymentPinSettingsV3Fragment.launchVerifyPinActivity(this.fragment, 1006, PinAction.VERIFY);
        }
    }

    @Override
    public final void onReset() {
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
    }

    @Override
    public final String getActionTag() {
        // Returned as this listener's action tag; FingerprintVerifyCallback returns "verify"
        // instead.
        return "removekey";
    }

    @Override
    public final void onVerified(String pin) {
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logEvent(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.DELETE_FINGERPRINT, "confirm_fingerprint_disable_page");
        // The PIN is passed on only if CheckoutFeatureConfig.isValid accepts it; otherwise removal
        // is requested with null in its place.
        PaymentPinSettingsV3Fragment.removeFingerprintAuth(this.fragment, ((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.fragment.services)).isValid(pin) ? pin : null, null);
        ((ProgressController) ServiceLocator.getInstance(1, 33390, this.fragment.services)).setProgressVisible(false);
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
        ((PaymentPinNotifier) ServiceLocator.getInstance(4, 33565, this.fragment.services)).showDialog(this.fragment.getString(2131890456), this.fragment.getString(2131890455));
    }
}
