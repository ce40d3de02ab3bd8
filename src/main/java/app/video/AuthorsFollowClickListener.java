/*
 * Click handler for the follow button. It flips the presenter's follow state at once, then submits
 * a subscribe or unsubscribe request for the profile id held in the model. The
 * FollowRequestCallback it registers flips the state back if the request fails.
 */
package app.video;

import android.view.View;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AuthorsFollowClickListener implements View.OnClickListener {
    public final GSTModelShape1S0000000 model;
    public final AuthorsBlockPresenter presenter;

    public AuthorsFollowClickListener(AuthorsBlockPresenter authorsBlockPresenter, GSTModelShape1S0000000 model) {
        this.presenter = authorsBlockPresenter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AuthorsBlockPresenter authorsBlockPresenter = this.presenter;
        // Read before toggleFollowState runs, so the request matches the state shown at the tap:
        // A03 sends unsubscribe and anything else sends subscribe. String.valueOf turns a missing
        // id into the text "null".
        boolean subscribed = authorsBlockPresenter.subscribeStatus == GraphQLSubscribeStatus.A03;
        AuthorsBlockPresenter.toggleFollowState(authorsBlockPresenter);
        authorsBlockPresenter.requestManager.submitRequest("instant_article_follow_profile", subscribed ? ((ProfileSubscriptionService) authorsBlockPresenter.profileSubscriptionService.get()).unsubscribeFromProfile(String.valueOf(this.model.getFieldString(242)), "UNDEFINED") : ((ProfileSubscriptionService) authorsBlockPresenter.profileSubscriptionService.get()).subscribeToProfile(String.valueOf(this.model.getFieldString(242)), "UNDEFINED"), new FollowRequestCallback(this));
    }
}
