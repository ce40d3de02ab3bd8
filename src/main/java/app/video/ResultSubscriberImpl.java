/*
 * Result callback that dismisses the controller's progress indicator when the operation ends,
 * whether it succeeds or fails; the result and error are not otherwise handled.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;

public final class ResultSubscriberImpl extends AbstractResultCallback {
    public final ProgressController controller;

    public ResultSubscriberImpl(ProgressController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onError(ServiceException error) {
        this.controller.dismissProgress();
    }

    @Override
    public final void onSuccess(Object result) {
        this.controller.dismissProgress();
    }
}
