/*
 * Result callback that ends a contact info save the same way ContactInfoFormSubscriber does:
 * success reports the params to the save controller as saved, and failure passes the error and
 * params to its error handler.
 */
package app.video;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;

public final class ContactInfoSaveSubscriber implements ResultCallback {
    public final ContactInfoSavePresenter presenter;
    public final ContactInfoCommonFormParams params;

    public ContactInfoSaveSubscriber(ContactInfoSavePresenter presenter, ContactInfoCommonFormParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    public final void onSuccess(Object result) {
        this.presenter.saveController.onFormSaved(this.params, null, null, false, true);
    }

    public final void onFailure(Throwable error) {
        this.presenter.context.getString(2131888684);
        // The trailing true is passed to onFormError as given; the controller decides what it
        // means.
        this.presenter.saveController.onFormError(error, this.params, true);
    }
}
