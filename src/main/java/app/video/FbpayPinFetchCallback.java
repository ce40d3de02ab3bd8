package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The fetched FbpayPin of the PIN settings page: kept, and the page redrawn from it; a failure shows
 * the service error. Views are touched only while the page has them.
 */
public final class FbpayPinFetchCallback implements FutureCallback {
    public final PaymentPinSettingsV2Fragment fragment;

    public FbpayPinFetchCallback(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        FbpayPin pin = (FbpayPin) result;
        this.fragment.paymentsLogger.logSuccess(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS);
        this.fragment.fbpayPin = pin;
        if (this.fragment.getView() != null) {
            this.fragment.onFbpayPinChanged(pin);
        }
    }

    @Override
    public final void onFailure(Throwable cause) {
        this.fragment.paymentsLogger.logError(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS, cause);
        if (this.fragment.getView() != null) {
            this.fragment.onServiceError(cause instanceof ServiceException ? (ServiceException) cause : ServiceException.fromThrowable(cause));
        }
    }
}
