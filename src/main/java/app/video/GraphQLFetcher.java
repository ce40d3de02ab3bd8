package app.video;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Fetches one node by its id from the GraphQL server and hands its model to a callback on the
 * main thread.
 */
public class GraphQLFetcher {
    private final GraphQlExecutor executor;
    private final MainThreadExecutor mainThread = new MainThreadExecutor();

    public GraphQLFetcher(InjectorContext injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
    }

    /** Queries the node with this id; the callback gets its model, or the failure. */
    public final void fetch(String nodeId, FutureCallback callback) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(566);
        query.setParam("node_id", nodeId);
        Futures.addCallback(GraphQlExecutor.toResultFuture(this.executor.execute(GraphQLRequest.create(query))), callback, this.mainThread);
    }
}
