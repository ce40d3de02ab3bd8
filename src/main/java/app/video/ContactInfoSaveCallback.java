/*
 * Future callback for saves of a form that has no existing contact info. A failure goes to
 * onFormError and a success to onFormSaved, both with fromPrimaryAdd false.
 */
package app.video;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.facebook.payments.contactinfo.protocol.model.ContactInfoProtocolResult;

public final class ContactInfoSaveCallback implements ResultCallback {
    public final ContactInfoSaveController controller;
    public final ContactInfoCommonFormParams formParams;
    public final ContactInfoFormInput formInput;

    public ContactInfoSaveCallback(ContactInfoSaveController saveController, ContactInfoCommonFormParams formParams, ContactInfoFormInput formInput) {
        this.controller = saveController;
        this.formParams = formParams;
        this.formInput = formInput;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.controller.onFormError(t, formParams, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        // With result false, onFormSaved goes on to build the saved model around mContactInfoId. A
        // value of any other type throws ClassCastException.
        this.controller.onFormSaved(this.formParams, this.formInput, ((ContactInfoProtocolResult) obj).mContactInfoId, false, false);
    }

}
