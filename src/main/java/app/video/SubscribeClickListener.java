/*
 * Handles the subscribe button on the page-like call-to-action. It logs a rejected action under
 * the origin "INLINE_CTA" with the current article id, the viewer and the page id. It then
 * dispatches through the presenter with zero delay.
 */
package app.video;

import android.view.View;

public final class SubscribeClickListener implements View.OnClickListener {
    public final PageLikeCtaPresenter presenter;

    public SubscribeClickListener(PageLikeCtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ((SubscriptionManager) ServiceLocator.resolve(1, 32874, this.presenter.injectorProvider)).logActionRejected(((CtaStatusTracker) ServiceLocator.resolve(0, 32777, this.presenter.injectorProvider)).getCurrentArticleId(), this.presenter.userSession.viewerId, this.presenter.pageLikeModel.id, "INLINE_CTA", "InstantArticleSubscriptionOption");
        // Zero delay here, compared with the 1000 used after a successful like.
        PageLikeCtaPresenter.dispatchLikeMutation(this.presenter, 0);
    }
}
