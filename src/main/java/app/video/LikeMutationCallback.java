/*
 * Receives the result of a like request sent by LikeClickListener. On success it logs an accepted
 * action and schedules the presenter's follow-up dispatch, but only while the state is liked. On
 * error it flips the state back.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;

public final class LikeMutationCallback extends AbstractResultCallback {
    public final LikeClickListener listener;

    public LikeMutationCallback(LikeClickListener likeClickListener) {
        this.listener = likeClickListener;
    }

    public final void onSuccess(Object object) {
        PageLikeCtaPresenter pageLikeCtaPresenter = this.listener.presenter;
        // Only a successful like, not an unlike, is logged and followed by a dispatch delayed by
        // MAX_POSITION (1000).
        if (pageLikeCtaPresenter.isLiked) {
            ((SubscriptionManager) ServiceLocator.resolve(1, 32874, pageLikeCtaPresenter.injectorProvider)).logActionAccepted(((CtaStatusTracker) ServiceLocator.resolve(4, 32777, pageLikeCtaPresenter.injectorProvider)).getCurrentArticleId(), this.listener.presenter.userSession.viewerId, this.listener.presenter.pageLikeModel.id, null, "INLINE_CTA", null);
            PageLikeCtaPresenter.dispatchLikeMutation(this.listener.presenter, PageLikeCtaPresenter.MAX_POSITION);
        }
    }

    // Roll back the optimistic toggle
    public final void onError(ServiceException serviceException) {
        PageLikeCtaPresenter.toggleLikeState(this.listener.presenter);
    }
}
