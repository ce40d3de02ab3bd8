package app.video;

import com.facebook.fbservice.service.ServiceException;

public final class AddressSearchSubscriber extends AbstractDisposableFutureCallback {
    public final ContactInfoFormController controller;

    public AddressSearchSubscriber(ContactInfoFormController contactInfoFormController) {
        super();
        this.controller = contactInfoFormController;
    }

    /**
     * Success and failure both only hide the progress indicator. The search result is not used
     * here.
     */
    public final void onSearchFailed(ServiceException serviceException) {
        this.controller.fragment.hideProgress();
    }

    public final void onSearchSucceeded(Object obj) {
        this.controller.fragment.hideProgress();
    }
}
