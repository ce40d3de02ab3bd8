/*
 * Starts a legal-name update for each submit trigger. It logs the request start, builds an
 * UpdateLegalNameSource from the current first and last names, and returns its started result
 * LiveData.
 */
package app.video;

import androidx.arch.core.util.Function;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class SubmitSource implements Function {
    public final LegalNameViewModel owner;

    public SubmitSource(LegalNameViewModel legalNameViewModel) {
        this.owner = legalNameViewModel;
    }

    @Override
    public final Object apply(Object payload) {
        LegalNameViewModel legalNameViewModel = this.owner;
        legalNameViewModel.logger.logEvent(
                legalNameViewModel.loggingSessionData,
                PaymentsFlowStep.UPDATE_LEGAL_NAME,
                "payflows_api_init");
        LegalNameViewModel legalNameViewModel2 = this.owner;
        LegalNameContext legalNameContext = legalNameViewModel2.context;
        return new UpdateLegalNameSource(
                        legalNameContext,
                        legalNameContext.sourceHandle,
                        (String) legalNameViewModel2.firstNameLiveData.getValue(),
                        (String) this.owner.lastNameLiveData.getValue())
                .getResultLiveData();
    }
}
