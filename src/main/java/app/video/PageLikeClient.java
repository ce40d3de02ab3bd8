/*
 * Builds a like or unlike mutation for one page and runs it through the GraphQL executor taken
 * from the service locator, returning the executor's future.
 */
package app.video;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Likes or unlikes a page on the server (service 32811) with a mutation whose input names the
 * page.
 */
public final class PageLikeClient implements PageLikeMutator {
    private final GraphQlExecutor graphQlExecutor;

    public PageLikeClient(InjectorLike injector) {
        this.graphQlExecutor = (GraphQlExecutor) ServiceLocator.get(33775, injector);
    }

    @Override
    public final ListenableFuture performLike(boolean liked, String pageId) {
        GraphQlCallInput input = new GraphQlCallInput().put("page_id", pageId);
        // liked chooses both name strings together: true gives PageLikeMutation with page_like,
        // and false gives PageUnlikeMutation with page_unlike.
        GraphQLMutationBase mutation = new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0, true, true, 0,
                liked ? "PageLikeMutation" : "PageUnlikeMutation", liked ? "page_like" : "page_unlike", "input", 0);
        // The page id reaches the server only through this "input" parameter.
        mutation.setParam("input", input);
        return this.graphQlExecutor.execute(new MutationRequest(mutation));
    }
}
