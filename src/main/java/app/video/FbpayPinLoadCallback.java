/*
 * Handles the outcome of an asynchronous PIN load for a PinLoader. On success it logs the load-PIN
 * flow step, stores the loaded FbpayPin on the listener's host and refreshes that host. On failure
 * it logs the error, hides the host's progress view and shows a service error dialog whose
 * listener wraps the current PinCancelContext. Both paths read loader.listener when the result
 * arrives, so a listener cleared before then skips all UI work while logging still happens.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class FbpayPinLoadCallback implements ResultCallback {
    public final PinLoader loader;
    public final PaymentPinParams params;

    public FbpayPinLoadCallback(PinLoader loader, PaymentPinParams params) {
        this.loader = loader;
        this.params = params;
    }

    public final void onSuccess(Object o) {
        FbpayPin fbpayPin = (FbpayPin) o;
        ((PaymentsLogger) ServiceLocator.getInstance(0, 33563, this.loader.services)).logSuccess(this.params.loggingSessionData, this.params.paymentItemType, PaymentsFlowStep.LOAD_PIN_FLOW);
        PinCancelContext pinCancelContext = this.loader.listener;
        if (pinCancelContext != null) {
            PinFlowHost host = pinCancelContext.host;
            host.fbpayPin = fbpayPin;
            PinFlowHost.refresh(host);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ((PaymentsLogger) ServiceLocator.getInstance(0, 33563, this.loader.services)).logError(this.params.loggingSessionData, this.params.paymentItemType, PaymentsFlowStep.LOAD_PIN_FLOW, th);
        PinCancelContext pinCancelContext = this.loader.listener;
        if (pinCancelContext != null) {
            pinCancelContext.host.progressView.setVisibility(8);
            PinCancelContext currentListener = this.loader.listener;
            // fromThrowable turns any Throwable into a ServiceException so the shared error dialog
            // can render it.
            ServiceException serviceException = ServiceException.fromThrowable(th);
            ContactInfoErrorDialogs.showServiceError(currentListener.host.context, serviceException, new PinCancelDialogListener(currentListener));
        }
    }
}
