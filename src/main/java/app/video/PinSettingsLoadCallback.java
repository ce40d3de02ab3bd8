/*
 * Receives the PaymentPin loaded for the PIN settings screen. Both paths log and clear
 * actionInProgress on the fragment, and on success the pin is stored as well. UI work runs only
 * while the fragment still has a view: on success that means showing content, re-enabling
 * interaction, refreshing params and views and calling onPaymentPinUpdated, and on error the same
 * check guards showServiceError.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;

public final class PinSettingsLoadCallback extends AbstractResultCallback {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSettingsLoadCallback(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onSuccess(Object o) {
        PaymentPin paymentPin = (PaymentPin) o;
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logSuccess(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS);
        // The pin and the flag are set before the view check, so the fragment's state is up to
        // date even when its view is gone.
        this.fragment.paymentPin = paymentPin;
        this.fragment.actionInProgress = false;
        if (this.fragment.getView() != null) {
            this.fragment.contentView.setVisibility(0);
            PaymentPinSettingsV3Fragment.enableInteraction(this.fragment);
            PaymentPinSettingsV3Fragment.refreshSettingsParams(this.fragment);
            this.fragment.refreshViews();
            this.fragment.onPaymentPinUpdated(paymentPin);
        }
    }

    @Override
    public final void onError(ServiceException serviceException) {
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logError(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS, serviceException);
        this.fragment.actionInProgress = false;
        if (this.fragment.getView() != null) {
            this.fragment.showServiceError(serviceException);
        }
    }
}
