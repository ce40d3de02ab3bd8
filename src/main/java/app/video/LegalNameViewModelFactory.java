/*
 * Creates LegalNameViewModel instances from the context, logger, arguments bundle and session data
 * given at construction. create ignores the requested class and always returns a
 * LegalNameViewModel, so callers must ask only for that type or their cast fails. Each call builds
 * a new instance, which logs its own flow start.
 */
package app.video;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModel;

import android.os.Bundle;

import com.facebook.payments.logging.PaymentsLoggingSessionData;

public final class LegalNameViewModelFactory implements ViewModelProvider.Factory {
    private LegalNameContext context;
    private PaymentsLogger logger;
    private Bundle bundle;
    private PaymentsLoggingSessionData loggingSessionData;

    public LegalNameViewModelFactory(LegalNameContext legalNameContext,
            PaymentsLogger paymentsLogger, Bundle bundle,
            PaymentsLoggingSessionData paymentsLoggingSessionData) {
        this.context = legalNameContext;
        this.logger = paymentsLogger;
        this.bundle = bundle;
        this.loggingSessionData = paymentsLoggingSessionData;
    }

    @Override
    public final ViewModel create(Class cls) {
        return new LegalNameViewModel(
                this.context, this.logger, this.bundle, this.loggingSessionData);
    }
}
