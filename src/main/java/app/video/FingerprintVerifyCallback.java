/*
 * Listens to the fingerprint authentication dialog opened after a fingerprint nonce was created. A
 * cancel or reset refreshes the PIN settings, resyncs the toggle and calls removeFingerprintAuth
 * with no PIN. A successful verification logs the confirmation step, shows progress, refreshes the
 * settings and shows a confirmation dialog whose message is formatted with the current user's
 * name.
 */
package app.video;

import android.content.Context;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;

public final class FingerprintVerifyCallback implements PinEntryListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public FingerprintVerifyCallback(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReset() {
        PaymentPinSettingsV3Fragment.refreshPinSettings(this.fragment, true);
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
        PaymentPinSettingsV3Fragment.removeFingerprintAuth(this.fragment, null, null);
    }

    @Override
    public final void onCancel() {
        PaymentPinSettingsV3Fragment.refreshPinSettings(this.fragment, true);
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
        PaymentPinSettingsV3Fragment.removeFingerprintAuth(this.fragment, null, null);
    }

    @Override
    public final void onVerifyRequested() {
    }

    @Override
    public final String getActionTag() {
        return "verify";
    }

    @Override
    public final void onVerified(String pin) {
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logEvent(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.CREATE_FINGERPRINT, "confirm_fingerprint_creation_page");
        ((ProgressController) ServiceLocator.getInstance(1, 33390, this.fragment.services)).setProgressVisible(true);
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
        PaymentPinSettingsV3Fragment.refreshPinSettings(this.fragment, true);
        PaymentPinNotifier notifier = (PaymentPinNotifier) ServiceLocator.getInstance(4, 33565, this.fragment.services);
        // Both the title and the message come from the Context inside the PinContextProvider's
        // scope, which is looked up twice here. The message takes one format argument, the
        // formatted name of the current user.
        String title = ((Context) ServiceLocator.getInstance(0, 41298, ((PinContextProvider) ServiceLocator.getInstance(15, 24800, this.fragment.services)).services)).getString(2131890454);
        ScopedProvider contextServices = ((PinContextProvider) ServiceLocator.getInstance(15, 24800, this.fragment.services)).services;
        Context context = (Context) ServiceLocator.getInstance(0, 41298, contextServices);
        Object[] formatArgs = new Object[1];
        NameFormatter nameFormatter = (NameFormatter) ServiceLocator.getInstance(1, 8902, contextServices);
        formatArgs[0] = nameFormatter.format(nameFormatter.getCurrentUser());
        notifier.showDialog(title, context.getString(2131890453, formatArgs));
    }
}
