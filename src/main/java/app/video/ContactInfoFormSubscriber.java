/*
 * Result callback for a contact info save: on success it tells the presenter's save controller
 * that the form with these params was saved, and on failure it hands the error and the params to
 * that controller's error path.
 */
package app.video;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;

public final class ContactInfoFormSubscriber implements ResultCallback {
    public final ContactInfoSavePresenter presenter;
    public final ContactInfoCommonFormParams params;

    public ContactInfoFormSubscriber(ContactInfoSavePresenter presenter, ContactInfoCommonFormParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    public final void onSuccess(Object result) {
        // The null, null, false, true arguments go to onFormSaved unchanged; their meaning is
        // defined there.
        this.presenter.saveController.onFormSaved(this.params, null, null, false, true);
    }

    public final void onFailure(Throwable error) {
        this.presenter.context.getString(2131888684);
        this.presenter.saveController.onFormError(error, this.params, true);
    }
}
