/*
 * Result callback for a page like request. On success it logs an accepted action only when the
 * presenter's current state is liked, so unlikes are not logged. On error it flips the like state
 * again through toggleLike.
 */
package app.video;

import com.facebook.fbservice.service.ServiceException;

public final class PageLikeCallback extends AbstractResultCallback {
    public final BrandedLikeClickListener clickListener;

    public PageLikeCallback(BrandedLikeClickListener likeClickListener) {
        this.clickListener = likeClickListener;
    }

    public final void onSuccess(Object obj) {
        if (this.clickListener.presenter.liked) {
            // The article id comes from a tracker fetched from the provider at the time of the
            // call.
            this.clickListener.presenter.eventLogger.logActionAccepted(((CtaStatusTracker) this.clickListener.presenter.sessionStoreProvider.get()).getCurrentArticleId(), this.clickListener.presenter.pageConfig.pageId, this.clickListener.likeTarget.getPageName(), null, "INLINE_CTA", null);
        }
    }

    public final void onError(ServiceException serviceException) {
        BrandedLikeCtaPresenter.toggleLike(this.clickListener.presenter);
    }
}
