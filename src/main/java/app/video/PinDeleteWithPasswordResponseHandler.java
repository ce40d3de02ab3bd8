/*
 * Result callback for a delete made through PinDeleteWithPasswordFlow. Both outcomes are logged
 * under the DELETE_PIN_WITH_PASSWORD step with the flow's session data and item type.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class PinDeleteWithPasswordResponseHandler extends AbstractResultCallback {
    public final PinDeleteWithPasswordFlow deleteRequest;
    public final PinSettingsScreen screen;
    public final PinFlowHost host;

    public PinDeleteWithPasswordResponseHandler(PinDeleteWithPasswordFlow pinDeleteWithPasswordFlow, PinSettingsScreen pinSettingsScreen, PinFlowHost pinFlowHost) {
        this.deleteRequest = pinDeleteWithPasswordFlow;
        this.screen = pinSettingsScreen;
        this.host = pinFlowHost;
    }

    public final void onSuccess(Object obj) {
        this.deleteRequest.loggingHelper.logSuccess(this.deleteRequest.sessionData, this.deleteRequest.itemType, PaymentsFlowStep.DELETE_PIN_WITH_PASSWORD);
        // Success closes the host with code -1 and no payload, where PinDeleteResponseHandler
        // instead calls onPinDeleted.
        this.host.finishWithResult(-1, null);
    }

    public final void onError(ServiceException serviceException) {
        this.deleteRequest.loggingHelper.logError(this.deleteRequest.sessionData, this.deleteRequest.itemType, PaymentsFlowStep.DELETE_PIN_WITH_PASSWORD, serviceException);
        // Failure resets the PIN input and the loading state before the screen handles the service
        // error, with a null view.
        this.screen.clearPinInput();
        this.screen.hideLoading();
        this.screen.handleServiceError(serviceException, null);
    }
}
