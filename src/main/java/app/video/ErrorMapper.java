/*
 * Maps each fetch result to the error state of the legal-name screen. Results that are not errors
 * become null. An error result is logged as an update-legal-name failure and turned into a
 * LegalNameState. The title and description come from the LegalNameException inside the NameResult
 * value if there is one; otherwise both stay null.
 */
package app.video;

import androidx.arch.core.util.Function;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class ErrorMapper implements Function {
    public final LegalNameViewModel owner;

    public ErrorMapper(LegalNameViewModel legalNameViewModel) {
        this.owner = legalNameViewModel;
    }

    @Override
    public final Object apply(Object payload) {
        FetchResult fetchResult = (FetchResult) payload;
        // Returning null for loading and success states makes the error LiveData hold null,
        // clearing any earlier error.
        if (fetchResult.state != ComponentType.ERROR) {
            return null;
        }
        String str = null;
        String str2 = null;
        if (fetchResult.value != null) {
            LegalNameException legalNameException = ((NameResult) fetchResult.value).legalName;
            if (legalNameException != null) {
                str = legalNameException.mTitle;
                str2 = legalNameException.mDescription;
                LegalNameViewModel legalNameViewModel = this.owner;
                Throwable th = fetchResult.error;
                legalNameViewModel.logger.logError(
                        legalNameViewModel.loggingSessionData,
                        PaymentsFlowStep.UPDATE_LEGAL_NAME,
                        th);
                LegalNameDraft defaultBuilder = new LegalNameDraft();
                defaultBuilder.description = str2;
                defaultBuilder.title = str;
                return new LegalNameState(defaultBuilder);
            }
        }
        // Reached when there is no value or the NameResult carries no exception, e.g. a network
        // failure: the error is still logged and a state with null text is returned.
        LegalNameViewModel legalNameViewModel2 = this.owner;
        Throwable th2 = fetchResult.error;
        legalNameViewModel2.logger.logError(
                legalNameViewModel2.loggingSessionData,
                PaymentsFlowStep.UPDATE_LEGAL_NAME,
                th2);
        LegalNameDraft defaultBuilder2 = new LegalNameDraft();
        defaultBuilder2.description = str2;
        defaultBuilder2.title = str;
        return new LegalNameState(defaultBuilder2);
    }
}
