/*
 * Completion callback for a PIN delete request. It logs each outcome under the DELETE_PIN step
 * with the request's session data and item type, then updates the UI.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class PinDeleteResponseHandler extends AbstractResultCallback {
    public final PinDeleteRequest deleteRequest;
    public final PinSettingsScreen screen;
    public final PinFlowHost host;

    public PinDeleteResponseHandler(PinDeleteRequest pinDeleteRequest, PinSettingsScreen pinSettingsScreen, PinFlowHost pinFlowHost) {
        this.deleteRequest = pinDeleteRequest;
        this.screen = pinSettingsScreen;
        this.host = pinFlowHost;
    }

    public final void onSuccess(Object obj) {
        this.deleteRequest.loggingHelper.logSuccess(this.deleteRequest.sessionData, this.deleteRequest.itemType, PaymentsFlowStep.DELETE_PIN);
        // On success only the host is told the PIN was deleted; the screen is left as it is.
        this.host.onPinDeleted();
    }

    public final void onError(ServiceException serviceException) {
        this.deleteRequest.loggingHelper.logError(this.deleteRequest.sessionData, this.deleteRequest.itemType, PaymentsFlowStep.DELETE_PIN, serviceException);
        // On error the entered PIN is cleared and loading hidden before the error is shown, so the
        // screen is ready for another attempt.
        this.screen.clearPinInput();
        this.screen.hideLoading();
        this.screen.handleServiceError(serviceException, null);
    }
}
