/*
 * Future callback that hands a finished save back to ContactInfoSaveController. Failures go to
 * onFormError and successes to onFormSaved, both with fromPrimaryAdd false.
 */
package app.video;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.facebook.payments.contactinfo.protocol.model.ContactInfoProtocolResult;

public final class ContactInfoFetchCallback implements ResultCallback {
    public final ContactInfoSaveController controller;
    public final ContactInfoCommonFormParams formParams;
    public final ContactInfoFormInput formInput;

    public ContactInfoFetchCallback(ContactInfoSaveController saveController, ContactInfoCommonFormParams formParams, ContactInfoFormInput formInput) {
        this.controller = saveController;
        this.formParams = formParams;
        this.formInput = formInput;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.controller.onFormError(t, this.formParams, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Passing result false takes onFormSaved past its early SUCCESS return, so it builds the
        // contact info model from the returned id. A value that is not a ContactInfoProtocolResult
        // throws ClassCastException.
        this.controller.onFormSaved(this.formParams, this.formInput, ((ContactInfoProtocolResult) obj).mContactInfoId, false, false);
    }
}
