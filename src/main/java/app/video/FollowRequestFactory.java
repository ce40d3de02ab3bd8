package app.video;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Follows or unfollows a page on the server (service 10714) with a mutation whose input names the
 * page and the surface the reader did it from.
 */
public final class FollowRequestFactory {
    private final GraphQlExecutor graphQlExecutor;

    public FollowRequestFactory(InjectorLike injector) {
        this.graphQlExecutor = (GraphQlExecutor) ServiceLocator.get(33775, injector);
    }

    /** Follows the page. */
    public final ListenableFuture createInput(String pageId, String surface) {
        return createInputWithFlag(pageId, surface, true);
    }

    /** Follows the page, or with follow false unfollows it. */
    public final ListenableFuture createInputWithFlag(String pageId, String surface, boolean follow) {
        GraphQlCallInput input = new GraphQlCallInput().put("page_id", pageId).put("surface", surface);
        GraphQLMutationBase mutation = new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0, true, true, 0,
                follow ? "PageFollowMutation" : "PageUnfollowMutation", follow ? "page_follow" : "page_unfollow", "input", 0);
        mutation.setParam("input", input);
        return this.graphQlExecutor.execute(new MutationRequest(mutation));
    }
}
