/*
 * Handles the nonce-creation result in a PIN flow driven by PinFlowController. On success it logs
 * the step, stores any returned nonce string and hands the PinBioPromptListener a BioPromptContent
 * built from a title and a message formatted with the current user's name. On failure it logs the
 * error and forwards non-auth errors to the PinFlowHost along with the same listener.
 */
package app.video;

import android.content.Context;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class NuxBioPromptCallback implements ResultCallback {
    public final PinBioPromptListener callback;
    public final PinFlowController flowController;
    public final PinFlowHost listener;
    public final PaymentsFlowStep step;

    public NuxBioPromptCallback(PinFlowController flowController, PaymentsFlowStep step, PinBioPromptListener callback, PinFlowHost listener) {
        this.flowController = flowController;
        this.step = step;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object o) {
        OperationResult result = (OperationResult) o;
        // An unsuccessful OperationResult is wrapped in a ServiceException and handled by
        // onFailure, so both kinds of failure share one path.
        if (!result.success) {
            onFailure(new ServiceException(result));
            return;
        }
        this.flowController.logger.logSuccess(this.flowController.loggingSessionData, this.flowController.itemType, this.step);
        if (!StringUtil.isEmpty(result.resultDataString)) {
            this.flowController.nonceStore.store(result.resultDataString);
        }
        PinBioPromptListener pinBioPromptListener = this.callback;
        PinContextProvider pinContextProvider = (PinContextProvider) ServiceLocator.getInstance(0, 24800, this.flowController.services);
        StringPairHolder promptText = new StringPairHolder();
        ModelUtils.checkNotNull(promptText.first = ((Context) ServiceLocator.getInstance(0, 41298, pinContextProvider.services)).getString(2131890467), "title");
        ScopedProvider contextServices = pinContextProvider.services;
        Context context = (Context) ServiceLocator.getInstance(0, 41298, contextServices);
        Object[] formatArgs = new Object[1];
        NameFormatter nameFormatter = (NameFormatter) ServiceLocator.getInstance(1, 8902, contextServices);
        formatArgs[0] = nameFormatter.format(nameFormatter.getCurrentUser());
        // The description resource takes one format argument, the current user's name as formatted
        // by NameFormatter; checkNotNull rejects a missing title or description before the content
        // object is built.
        ModelUtils.checkNotNull(promptText.second = context.getString(2131890466, formatArgs), "description");
        pinBioPromptListener.onBiometricPrompt(new BioPromptContent(promptText));
    }

    @Override
    public final void onFailure(Throwable cause) {
        this.flowController.logger.logError(this.flowController.loggingSessionData, this.flowController.itemType, this.step, cause);
        ServiceException error = cause instanceof ServiceException ? (ServiceException) cause : ServiceException.fromThrowable(cause);
        AndroidLogger.error("NuxActionController", "Failed to create nonce", error);
        // Auth-category errors stop after logging; every other category goes to
        // handleServiceError, with true as its last argument.
        if (error.errorCode != ErrorCategory.AUTH) {
            this.listener.handleServiceError(error, this.callback, true);
        }
    }
}
