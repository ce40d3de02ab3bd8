/*
 * Callback that hides the form fragment's progress indicator once an address search finishes,
 * whether it succeeds or fails; the result and the error are both ignored.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;

public final class AddressSearchSubscriber extends AbstractResultCallback {
    public final ContactInfoFormController controller;

    public AddressSearchSubscriber(ContactInfoFormController contactInfoFormController) {
        super();
        this.controller = contactInfoFormController;
    }

    public final void onError(ServiceException serviceException) {
        this.controller.fragment.hideProgress();
    }

    public final void onSuccess(Object obj) {
        this.controller.fragment.hideProgress();
    }
}
