/*
 * Receives the future of the fingerprint registration call. Both paths log under the step given at
 * construction, and then the page's biometric state and switch follow the outcome. Unlike the
 * removal callback, this one shows the error on every failure.
 */
package app.video;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Result of registering the fingerprint on the PIN settings page: the nonce is kept and fingerprint
 * payments turned on; a failure turns the switch off and shows the error.
 */
public final class FingerprintRegisterCallback implements FutureCallback {
    public final PaymentPinSettingsV2Fragment fragment;
    public final PaymentsFlowStep step;

    public FingerprintRegisterCallback(PaymentPinSettingsV2Fragment fragment, PaymentsFlowStep step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.paymentsLogger.logSuccess(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, this.step);
        // The result is cast to OperationResult, and its data string is taken as the new nonce.
        String nonce = ((OperationResult) result).resultDataString;
        // When StringUtil.isEmpty holds for the nonce, the kept nonce is left as it is, yet
        // fingerprint payments are still turned on.
        if (!StringUtil.isEmpty(nonce)) {
            this.fragment.settingsManager.store(nonce);
        }
        this.fragment.biometricManager.setActive(true);
        PaymentPinSettingsV2Fragment.setFingerprintChecked(this.fragment, true);
    }

    @Override
    public final void onFailure(Throwable cause) {
        this.fragment.paymentsLogger.logError(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, this.step, cause);
        // The registration failed, so the switch goes back off.
        PaymentPinSettingsV2Fragment.setFingerprintChecked(this.fragment, false);
        // A failure that is not a ServiceException is wrapped, so the error dialog always gets a
        // ServiceException.
        ServiceException error = cause instanceof ServiceException ? (ServiceException) cause : ServiceException.fromThrowable(cause);
        ContactInfoErrorDialogs.showServiceError(this.fragment.context, error, ContactInfoErrorDialogs.dismissListener);
    }
}
