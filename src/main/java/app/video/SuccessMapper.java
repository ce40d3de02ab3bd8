/*
 * Maps a FetchResult to the updated LegalNameValue on success and logs the success event. Any
 * other state, or a success with no value, maps to null.
 */
package app.video;

import androidx.arch.core.util.Function;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class SuccessMapper implements Function {
    public final LegalNameViewModel owner;

    public SuccessMapper(LegalNameViewModel legalNameViewModel) {
        this.owner = legalNameViewModel;
    }

    @Override
    public final Object apply(Object payload) {
        FetchResult fetchResult = (FetchResult) payload;
        // For legal-name sources a success always carries a NameResult, because mapOutcome turns a
        // null result into ERROR.
        if (fetchResult.state == ComponentType.SUCCESS && fetchResult.value != null) {
            LegalNameViewModel legalNameViewModel = this.owner;
            legalNameViewModel.logger.logEvent(
                    legalNameViewModel.loggingSessionData,
                    PaymentsFlowStep.UPDATE_LEGAL_NAME,
                    "payflows_success");
            return (LegalNameValue) ((NameResult) fetchResult.value).payload;
        }
        return null;
    }
}
