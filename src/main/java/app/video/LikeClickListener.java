/*
 * Click handler for the like button on a page-like call-to-action. It flips the presenter's like
 * state first, then submits a like or unlike request for the page id through the async
 * coordinator. LikeMutationCallback handles the result.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LikeClickListener implements View.OnClickListener {
    public final PageLikeCtaPresenter presenter;

    public LikeClickListener(PageLikeCtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Toggle first so the UI updates before the request completes
        PageLikeCtaPresenter.toggleLikeState(this.presenter);
        // The request carries the already-flipped isLiked value and the page id read from field 32
        // of nested tree 122, under the key "instant_article_like_page".
        PageLikeCtaPresenter pageLikeCtaPresenter = this.presenter;
        ((AsyncCoordinator) ServiceLocator.resolve(2, 33028, pageLikeCtaPresenter.injectorProvider)).submit("instant_article_like_page", ((PageLikeMutator) ServiceLocator.resolve(3, 32811, pageLikeCtaPresenter.injectorProvider)).performLike(pageLikeCtaPresenter.isLiked, GSTModelShape1S0000000.stringOf((TypedTreeModel) pageLikeCtaPresenter.pageLikeModel.pageInfo.getNestedTree(122), 32)), new LikeMutationCallback(this));
    }
}
