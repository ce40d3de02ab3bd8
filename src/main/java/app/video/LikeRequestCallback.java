/*
 * Result handler for like requests. Success does nothing, and a ServiceException flips the
 * presenter's liked flag back and redraws the like button with the restored state.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;

public final class LikeRequestCallback extends AbstractResultCallback {
    public final AuthorsLikeClickListener clickListener;

    public final void onSuccess(Object result) {
    }

    public LikeRequestCallback(AuthorsLikeClickListener likeClickListener) {
        this.clickListener = likeClickListener;
    }

    public final void onError(ServiceException serviceException) {
        // Revert the optimistic like toggle.
        AuthorsBlockPresenter authorsBlockPresenter = this.clickListener.presenter;
        authorsBlockPresenter.liked = !authorsBlockPresenter.liked;
        ((AuthorsBlockView) ((BlockPresenter) authorsBlockPresenter).view).updateLikeState(authorsBlockPresenter.likeEnabled, authorsBlockPresenter.liked);
    }
}
