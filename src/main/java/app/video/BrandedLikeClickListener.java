/*
 * Handles a tap on an article's branded page-like button: it toggles the presenter's liked state,
 * then submits the like request from the presenter's like service under the name
 * "instant_article_like_page", with a PageLikeCallback that holds this listener.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BrandedLikeClickListener implements View.OnClickListener {
    public final BrandedLikeCtaPresenter presenter;
    /**
     * On each click this is cast to a TreeModel to get the page string passed to performLike.
     */
    public final Object model;
    public final BrandedLikeCtaModel likeTarget;

    public BrandedLikeClickListener(BrandedLikeCtaPresenter brandedLikeCtaPresenter, Object obj, BrandedLikeCtaModel brandedLikeCtaModel) {
        this.presenter = brandedLikeCtaPresenter;
        this.model = obj;
        this.likeTarget = brandedLikeCtaModel;
    }

    @Override
    public final void onClick(View view) {
        // The toggle happens before the request, so performLike receives the new state.
        // PageLikeCallback flips it back on error.
        BrandedLikeCtaPresenter.toggleLike(this.presenter);
        ((AsyncCoordinator) this.presenter.likeClientProvider.get()).submit("instant_article_like_page", ((PageLikeMutator) this.presenter.likeServiceProvider.get()).performLike(this.presenter.liked, GSTModelShape1S0000000.stringOf((TreeModel) this.model, 32)), new PageLikeCallback(this));
    }
}
