package app.video;

import android.os.Bundle;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;

import java.util.concurrent.Future;

/**
 * The logic of a contact info form: checks its value by the form's style, logs its steps and saves
 * it through the save service.
 */
public final class ContactInfoFormController {
    public APAProviderShape0S0000000 apaProvider;
    public ContactInfoFormV2Fragment fragment;
    public ContactInfoCommonFormParams formParams;
    public ContactInfoFormV2Fragment formView;
    public PaymentsComponentCallback listener;
    public Future lookupFuture;
    public Future prefillFuture;
    public final ContactInfoLogger logger;
    public final ContactInfoValidator validator;
    private final ContactInfoFormService saveService;

    public ContactInfoFormController(APAProviderShape0S0000000 apaProvider, ContactInfoFormV2Fragment fragment, ContactInfoCommonFormParams formParams, PaymentsComponentCallback listener) {
        this.apaProvider = apaProvider;
        this.fragment = fragment;
        this.formView = fragment;
        this.formParams = formParams;
        this.listener = listener;
        this.logger = ContactInfoLogger.getInstance(ServiceLocator.get(fragment.getContext()));
        this.validator = new ContactInfoValidator(fragment.getResources(), formParams.contactInfoFormStyle);
        this.saveService = new ContactInfoSaveController(ServiceLocator.get(fragment.getContext()));
        this.saveService.setActivityLauncher(listener);
    }

    /** Saves the form's value; the result goes to the listener. */
    public void save() {
        saveService.saveContactInfo(formParams, formView.buildFormInput());
    }

    /**
     * Runs a mutation of the edited contact ("make_default_mutation", "delete_mutation"): the save
     * service gets the form's value and an action carrying the mutation's name under
     * "extra_mutation", as the shipping form reads it.
     */
    public void runMutation(String mutation) {
        Bundle extras = new Bundle();
        extras.putString("extra_mutation", mutation);
        saveService.handleContactInfoAction(formParams, formView.buildFormInput(), new ActionEventRequest(ComponentType.ACTION, extras));
    }

    /** Whether the form's value passes the checks of its style. */
    public boolean isReady() {
        return formView.isInputValid();
    }

    /**
     * The keyboard's Done: a ready form is submitted (the key is used up); otherwise false is
     * not returned, and the key does its usual work.
     */
    public boolean handleDone() {
        if (!isReady()) {
            return true;
        }
        formView.submitForm();
        return false;
    }
}
