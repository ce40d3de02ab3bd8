/*
 * Handles the result of loading a PaymentPin for a PinLoader, in the same way as the FbpayPin
 * callback. Success logs the load-PIN step, stores the pin on the listener's host and refreshes
 * it. Errors arrive through onError already as a ServiceException; they are logged, the host's
 * progress view is hidden and an error dialog is shown that can cancel through PinCancelContext.
 * Nothing touches the UI when the loader has no listener.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class PaymentPinLoadCallback extends AbstractResultCallback {
    public final PinLoader loader;
    public final PaymentPinParams params;

    public PaymentPinLoadCallback(PinLoader loader, PaymentPinParams params) {
        this.loader = loader;
        this.params = params;
    }

    public final void onSuccess(Object o) {
        PaymentPin paymentPin = (PaymentPin) o;
        ((PaymentsLogger) ServiceLocator.getInstance(0, 33563, this.loader.services)).logSuccess(this.params.loggingSessionData, this.params.paymentItemType, PaymentsFlowStep.LOAD_PIN_FLOW);
        PinCancelContext pinCancelContext = this.loader.listener;
        if (pinCancelContext != null) {
            PinFlowHost host = pinCancelContext.host;
            host.paymentPin = paymentPin;
            PinFlowHost.refresh(host);
        }
    }

    @Override
    public final void onError(ServiceException serviceException) {
        ((PaymentsLogger) ServiceLocator.getInstance(0, 33563, this.loader.services)).logError(this.params.loggingSessionData, this.params.paymentItemType, PaymentsFlowStep.LOAD_PIN_FLOW, serviceException);
        PinCancelContext pinCancelContext = this.loader.listener;
        if (pinCancelContext != null) {
            pinCancelContext.host.progressView.setVisibility(8);
            // The listener is read again from the loader, and the dialog's listener wraps that
            // same PinCancelContext.
            PinCancelContext currentListener = this.loader.listener;
            ContactInfoErrorDialogs.showServiceError(currentListener.host.context, serviceException, new PinCancelDialogListener(currentListener));
        }
    }
}
