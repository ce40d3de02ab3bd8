/*
 * Finishes fingerprint enrolment on the PIN settings screen once the nonce-creation operation
 * returns. A successful OperationResult logs the step, keeps any returned nonce string in the
 * FingerprintNonceStore and opens the fingerprint authentication dialog with
 * FingerprintVerifyCallback as its listener. An unsuccessful result is routed into onFailure,
 * which logs, resyncs the toggle, refreshes the PIN settings and may show an error dialog. Both
 * paths end by re-enabling interaction on the fragment.
 */
package app.video;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;

public final class FingerprintCreateCallback implements ResultCallback {
    public final PaymentPinSettingsV3Fragment fragment;
    public final PaymentsFlowStep step;

    public FingerprintCreateCallback(PaymentPinSettingsV3Fragment fragment, PaymentsFlowStep step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public final void onSuccess(Object o) {
        OperationResult result = (OperationResult) o;
        // A completed call can still report success as false; it is turned into an exception so
        // that failure handling lives only in onFailure.
        if (!result.success) {
            onFailure(new Exception(StringConstants4.$const$string(377)));
            return;
        }
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logSuccess(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, this.step);
        // An empty result string stores nothing, leaving the nonce store as it was.
        if (!StringUtil.isEmpty(result.resultDataString)) {
            ((FingerprintNonceStore) ServiceLocator.getInstance(2, 33588, this.fragment.services)).store(result.resultDataString);
        }
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logEvent(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.CREATE_FINGERPRINT, "set_new_fingerprint_page");
        PaymentAuthStateBuilder stateBuilder = new PaymentAuthStateBuilder();
        stateBuilder.loggingData = this.fragment.loggingSessionData;
        stateBuilder.itemType = PaymentItemType.PAYMENT_SETTINGS;
        stateBuilder.isAuthRequired = this.fragment.settingsParams.isAuthRequired;
        AuthenticationParams params = new AuthenticationParams(stateBuilder);
        FingerprintVerifyCallback callback = new FingerprintVerifyCallback(this.fragment);
        ((FingerprintAuthDialogLauncher) ServiceLocator.getInstance(14, 33564, this.fragment.services)).launch(this.fragment.themedContext, params, false, callback, ((FragmentManagerProvider) this.fragment).provideFragmentManager(), "FingerprintAuthenticationV2DialogFragment");
        PaymentPinSettingsV3Fragment.enableInteraction(this.fragment);
    }

    @Override
    public final void onFailure(Throwable cause) {
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logError(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, this.step, cause);
        PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
        PaymentPinSettingsV3Fragment.refreshPinSettings(this.fragment, true);
        // Reuses the exception when it already is a ServiceException so its error code survives;
        // anything else is wrapped.
        ServiceException error = cause instanceof ServiceException ? (ServiceException) cause : ServiceException.fromThrowable(cause);
        AndroidLogger.error("com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment", "Failed to create nonce", error);
        // Network-category failures are only logged, with no dialog; every other category shows
        // the shared service error dialog.
        if (error.errorCode != ErrorCategory.NETWORK) {
            ContactInfoErrorDialogs.showServiceError(this.fragment.getContext(), error, ContactInfoErrorDialogs.dismissListener);
        }
        PaymentPinSettingsV3Fragment.enableInteraction(this.fragment);
    }
}
