/*
 * Receives the future of the fingerprint removal call that the PIN settings page starts. Both
 * paths log to the page's payments logger under the step given at construction. Then they set the
 * page's biometric state and switch to match the outcome.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Result of removing the fingerprint on the PIN settings page: fingerprint payments are turned off
 * and the nonce dropped; a failure puts the switch back on (and shows the error when asked to).
 */
public final class FingerprintDisableCallback implements FutureCallback {
    public final PaymentPinSettingsV2Fragment fragment;
    public final PaymentsFlowStep step;
    /**
     * When this is false, a failure only puts the switch back on and says nothing to the user.
     */
    public final boolean showError;

    public FingerprintDisableCallback(PaymentPinSettingsV2Fragment fragment, PaymentsFlowStep step, boolean showError) {
        this.fragment = fragment;
        this.step = step;
        this.showError = showError;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.paymentsLogger.logSuccess(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, this.step);
        // Local state follows the server: fingerprint payments go off, the kept nonce is replaced
        // with null, and then the switch is unchecked.
        this.fragment.biometricManager.setActive(false);
        this.fragment.settingsManager.store(null);
        PaymentPinSettingsV2Fragment.setFingerprintChecked(this.fragment, false);
    }

    @Override
    public final void onFailure(Throwable cause) {
        this.fragment.paymentsLogger.logError(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, this.step, cause);
        // The removal failed, so the fingerprint is still registered and the switch goes back on.
        PaymentPinSettingsV2Fragment.setFingerprintChecked(this.fragment, true);
        if (this.showError) {
            // A failure that is not a ServiceException is wrapped, so the dialog always gets a
            // ServiceException.
            ServiceException error = cause instanceof ServiceException ? (ServiceException) cause : ServiceException.fromThrowable(cause);
            ContactInfoErrorDialogs.showServiceError(this.fragment.context, error, ContactInfoErrorDialogs.dismissListener);
        }
    }
}
