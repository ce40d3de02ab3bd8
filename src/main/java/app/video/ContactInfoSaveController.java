/*
 * Carries out contact info form saves and actions, and reports the outcome to the
 * PaymentsComponentCallback set through setActivityLauncher. saveContactInfo and
 * handleContactInfoAction each return a future that is already complete, with a callback on the
 * injected executor. That callback calls onFormSaved, which dispatches SUCCESS, or onFormError,
 * which dispatches FAILURE or shows a dialog. Both handlers use the listener without a null check,
 * so it must be set before any of these callbacks run.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;
import com.facebook.payments.contactinfo.protocol.model.ContactInfoProtocolResult;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class ContactInfoSaveController implements ContactInfoFormService {
    public PaymentsComponentCallback listener;
    private final Context context;
    /**
     * Records the payflows success and failure events in onFormSaved and onFormError.
     */
    private final ContactInfoLogger contactInfoOperations;
    private final Executor executor;
    private final PaymentsErrorMapper errorMapper;

    @Override
    public void setActivityLauncher(PaymentsComponentCallback activityLauncher) {
        this.listener = activityLauncher;
    }

    @Override
    public ListenableFuture handleContactInfoAction(ContactInfoCommonFormParams params, ContactInfoFormInput input, ActionEventRequest result) {
        // A delete takes the edited contact off the account. Always resolves to true, which
        // onFormSaved reports as a bare SUCCESS.
        if ("delete_mutation".equals(result.extras.getString("extra_mutation"))) {
            PaymentsAccountServer.get().remove(params.contactInfo.getId());
        }
        ListenableFuture future = Futures.immediateFuture(true);
        Futures.addCallback(future, new ResultCallback() {
            @Override
            public void onSuccess(Object done) {
                // A null id is acceptable here only because done is true, so onFormSaved returns
                // before its checkNotNull on id.
                onFormSaved(params, input, null, (Boolean) done, false);
            }

            @Override
            public void onFailure(Throwable t) {
                onFormError(t, params, false);
            }
        }, this.executor);
        return future;
    }

    public ContactInfoSaveController(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
        this.executor = ExecutorsModule.getMainScheduler(injector);
        this.contactInfoOperations = ContactInfoLogger.getInstance(injector);
        CheckoutFeatureConfig.getInstance(injector);
        this.errorMapper = new PaymentsErrorMapper(injector);
        ContactInfoOperations.getInstance(injector);
    }

    @Override
    public ListenableFuture saveContactInfo(ContactInfoCommonFormParams params, ContactInfoFormInput input) {
        ListenableFuture future;
        // A null contactInfo takes ContactInfoSaveCallback; otherwise ContactInfoFetchCallback is
        // used. Both branches complete at once with id "0", so that is the id a callback receives.
        if (params.contactInfo == null) {
            future = Futures.immediateFuture(new ContactInfoProtocolResult("0"));
            Futures.addCallback(future, new ContactInfoSaveCallback(this, params, input), this.executor);
        } else {
            future = Futures.immediateFuture(new ContactInfoProtocolResult("0"));
            Futures.addCallback(future, new ContactInfoFetchCallback(this, params, input), this.executor);
        }
        return future;
    }

    public void onFormSaved(ContactInfoCommonFormParams params, ContactInfoFormInput input, String id, boolean result, boolean fromPrimaryAdd) {
        // fromPrimaryAdd chooses the primary extras over the ordinary logging params. Either way
        // the event is payflows_success.
        if (fromPrimaryAdd) {
            this.contactInfoOperations.logEvent(params.loggingSessionData, ContactInfoLoggingUtil.getPrimaryExtras(params), "payflows_success");
        } else {
            this.contactInfoOperations.logEvent(params.loggingSessionData, ContactInfoLoggingUtil.getLoggingParams(params), "payflows_success");
        }
        // Either flag ends the call with a SUCCESS that carries no data. Input and id are required
        // only past this point, and a null one throws NullPointerException.
        if (result || fromPrimaryAdd) {
            this.listener.dispatch(new ActionEventRequest(ComponentType.SUCCESS, null));
            return;
        }
        Parcelable contactInfo;
        Preconditions.checkNotNull(input);
        Preconditions.checkNotNull(id);
        // The form style ordinal picks the model: 0 builds an EmailContactInfo, 1 a
        // NameContactInfo and 2 a PhoneNumberContactInfo; any other style throws
        // IllegalArgumentException. Example: a phone form saved through saveContactInfo reaches
        // case 2 with first "0", flag from isPrimary and third from the input value.
        switch (params.contactInfoFormStyle.ordinal()) {
            case 0:
                ErrorInfo emailInfo = new ErrorInfo();
                emailInfo.message = id;
                emailInfo.retryable = input.isPrimary();
                emailInfo.code = ((EmailContactInfoFormInput) input).value;
                contactInfo = new EmailContactInfo(emailInfo);
                break;
            case 1:
                // The name model uses only the input value; the id and primary flag are dropped.
                contactInfo = new NameContactInfo(((NameContactInfoFormInput) input).value);
                break;
            case 2:
                PhoneNumberFields fields = new PhoneNumberFields();
                fields.first = id;
                fields.flag = input.isPrimary();
                fields.third = ((PhoneNumberContactInfoFormInput) input).value;
                contactInfo = new PhoneNumberContactInfo(fields);
                break;
            default:
                throw new IllegalArgumentException("Unhandled " + params.contactInfoFormStyle);
        }
        // The model goes into an Intent under contact_info, and that Intent goes into the Bundle
        // under extra_activity_result_data, which travels on the SUCCESS event.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("contact_info", contactInfo);
        Bundle resultData = new Bundle();
        resultData.putParcelable("extra_activity_result_data", resultIntent);
        this.listener.dispatch(new ActionEventRequest(ComponentType.SUCCESS, resultData));
    }

    public void onFormError(Throwable exception, ContactInfoCommonFormParams params, boolean fromPrimaryAdd) {
        if (fromPrimaryAdd) {
            this.contactInfoOperations.logFailure(params.loggingSessionData, ContactInfoLoggingUtil.getPrimaryExtras(params), exception);
        } else {
            this.contactInfoOperations.logFailure(params.loggingSessionData, ContactInfoLoggingUtil.getLoggingParams(params), exception);
        }
        // Null title and message make PaymentsException use its resource defaults.
        // mPaymentsApiException is set only when a ClientErrorException is in the cause chain.
        PaymentsException paymentsException = new PaymentsException(exception, this.context.getResources(), null, null);
        if (paymentsException.mPaymentsApiException != null) {
            // An API error is both sent through sendError, mapped with the item type and session
            // data, and dispatched as FAILURE with the original throwable under extra_failure.
            this.listener.sendError(this.errorMapper.mapError(exception, params.paymentItemType, params.loggingSessionData));
            Bundle resultData = new Bundle();
            resultData.putSerializable("extra_failure", exception);
            this.listener.dispatch(new ActionEventRequest(ComponentType.FAILURE, resultData));
            return;
        }
        Context checkoutContext = this.context;
        // Without an API error, only a ServiceException in the cause chain leads to a dialog. Any
        // other throwable is logged, and nothing is dispatched to the listener.
        ServiceException serviceException = (ServiceException) ThrowableHelper.findCause(exception, ServiceException.class);
        if (serviceException != null) {
            ContactInfoErrorDialogs.showServiceError(checkoutContext, serviceException, ContactInfoErrorDialogs.dismissListener);
        }
    }
}
