/*
 * Handles the registration-wall sign-up tap. It builds a mutation input from the view's viewer id,
 * first user id and context id. It submits RegiWallAcceptMutation through the
 * SubscriptionManager's GraphQL service. The result is unwrapped to its data and handed to
 * RegiWallMutationCallback.
 */
package app.video;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class RegiWallSignUpListener implements View.OnClickListener {
    public final RegiWallView regiWallView;

    public RegiWallSignUpListener(RegiWallView regiWallView) {
        this.regiWallView = regiWallView;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionManager subscriptionManager = (SubscriptionManager) ServiceLocator.resolve(0, 32874, this.regiWallView.injectorProvider);
        // These fields are read at click time and hold null if bindModel never set them.
        String viewerId = this.regiWallView.viewerId;
        String firstUserId = this.regiWallView.firstUserId;
        String str = this.regiWallView.contextId;
        // The input fills slots 3, 62 and 153 with the viewer id, first user id and context id.
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(105);
        gQLCallInputCInputShape1S0000000.A0G(viewerId, 3);
        gQLCallInputCInputShape1S0000000.A0G(firstUserId, 62);
        gQLCallInputCInputShape1S0000000.A0G(str, 153);
        RegiWallAcceptMutation regiWallAcceptMutation = new RegiWallAcceptMutation();
        regiWallAcceptMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        // Submission goes through the SubscriptionManager resolved from the view's provider, with
        // ReactionSentinel.NULL_VALUE as the second argument.
        ListenableFuture future = subscriptionManager.graphQlService.submit(GraphQLRequestBuilder.build(regiWallAcceptMutation), ReactionSentinel.NULL_VALUE);
        GraphQLResultFunction graphQLResultFunction = new GraphQLResultFunction();
        BackgroundExecutors executor = BackgroundExecutors.INSTANCE;
        // GraphQLResultFunction unwraps the result on BackgroundExecutors, and
        // RegiWallMutationCallback then receives the data on the same executor.
        Futures.addCallback(Futures.transform(future, graphQLResultFunction, executor), new RegiWallMutationCallback(this.regiWallView), executor);
    }
}
