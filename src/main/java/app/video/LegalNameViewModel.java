/*
 * Holds the state of the update-legal-name screen. The name fields feed canSubmitLiveData through
 * CanSubmitUpdater. submitLiveData feeds submitFlow through a SourceObserver built on
 * SubmitSource, which starts a new update from the current names. The success, error and loading
 * LiveData each map the same FetchResults from submitFlow, so one result updates all three.
 */
package app.video;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.arch.core.util.Function;
import android.os.Bundle;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

public final class LegalNameViewModel extends ViewModel {
    public final PaymentsLoggingSessionData loggingSessionData;
    public final LiveData successLiveData;
    public final LiveData errorLiveData;
    public PaymentsLogger logger;
    public LegalNameContext context;
    public final MediatorLiveData canSubmitLiveData = new MediatorLiveData();
    public final MutableLiveValue firstNameLiveData = new MutableLiveValue();
    public final MutableLiveValue lastNameLiveData = new MutableLiveValue();
    /**
     * Each value set here acts as a submit trigger; SubmitSource never reads its content.
     */
    public final MutableLiveValue submitLiveData = new MutableLiveValue();
    public final LiveData loadingLiveData;

    public LegalNameViewModel(LegalNameContext legalNameContext, PaymentsLogger paymentsLogger,
            Bundle bundle, PaymentsLoggingSessionData paymentsLoggingSessionData) {
        this.logger = paymentsLogger;
        this.context = legalNameContext;
        this.loggingSessionData = paymentsLoggingSessionData;
        // Logging runs in the constructor, so it happens once per view model instance.
        paymentsLogger.logFlowStart(paymentsLoggingSessionData, PaymentItemType.FBPAY_HUB,
                PaymentsFlowStep.UPDATE_LEGAL_NAME, bundle);
        Function submit = new SubmitSource(this);
        MediatorLiveData submitFlow = new MediatorLiveData();
        submitFlow
                .addSource(
                        this.submitLiveData,
                        new SourceObserver(submit, submitFlow));

        Function success = new SuccessMapper(this);
        MediatorLiveData successLiveData = new MediatorLiveData();
        // The three mappers share submitFlow as their source, so one FetchResult, e.g. LOADING,
        // sets loading to true and success and error to null together.
        successLiveData.addSource(submitFlow, new ObserverBridge(successLiveData, success));
        this.successLiveData = successLiveData;

        Function error = new ErrorMapper(this);
        MediatorLiveData errorLiveData = new MediatorLiveData();
        errorLiveData.addSource(submitFlow, new ObserverBridge(errorLiveData, error));
        this.errorLiveData = errorLiveData;

        Function loading = new LoadingStateChecker();
        MediatorLiveData loadingLiveData = new MediatorLiveData();
        loadingLiveData.addSource(submitFlow, new ObserverBridge(loadingLiveData, loading));
        this.loadingLiveData = loadingLiveData;

        // One updater observes both fields, so a change to either one re-evaluates the flag from
        // both current values.
        CanSubmitUpdater canSubmitUpdater = new CanSubmitUpdater(this);
        this.canSubmitLiveData.addSource(this.firstNameLiveData, canSubmitUpdater);
        this.canSubmitLiveData.addSource(this.lastNameLiveData, canSubmitUpdater);
    }
}
