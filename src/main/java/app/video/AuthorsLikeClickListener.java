/*
 * Click handler for the like button that updates optimistically. It flips the presenter's liked
 * flag, redraws the button, then sends a like or unlike request for the model's id.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AuthorsLikeClickListener implements View.OnClickListener {
    public final GSTModelShape1S0000000 model;
    public final AuthorsBlockPresenter presenter;

    public AuthorsLikeClickListener(AuthorsBlockPresenter authorsBlockPresenter, GSTModelShape1S0000000 model) {
        this.presenter = authorsBlockPresenter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AuthorsBlockPresenter authorsBlockPresenter = this.presenter;
        authorsBlockPresenter.liked = !authorsBlockPresenter.liked;
        ((AuthorsBlockView) ((BlockPresenter) authorsBlockPresenter).view).updateLikeState(authorsBlockPresenter.likeEnabled, authorsBlockPresenter.liked);
        // The flag is already flipped, so performLike receives the new value. LikeRequestCallback
        // flips it back on error.
        authorsBlockPresenter.requestManager.submitRequest("instant_article_like_page", ((PageLikeMutator) authorsBlockPresenter.pageLikeMutatorProvider.get()).performLike(authorsBlockPresenter.liked, this.model.getFieldString(242)), new LikeRequestCallback(this));
    }
}
