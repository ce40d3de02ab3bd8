package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * Fetches a tracker's page info (its URL or HTML) for an article from the server; the callback
 * runs on the given scheduler.
 */
public final class AsyncFetcher {
    public static volatile AsyncFetcher instance;
    private final GraphQlExecutor executor;
    private final Executor scheduler;

    public AsyncFetcher(GraphQlExecutor executor, Executor scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public final void fetch(String trackerKey, String articleUrl, AbstractResultCallback callback) {
        GraphQLMutationBase query = new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
                "ThirdPartyTrackerInfoQuery", null, 0L);
        query.setParam("tracker_key", trackerKey);
        query.setParam("article_url", articleUrl);
        Futures.addCallback(this.executor.execute(GraphQLRequest.create(query)), callback, this.scheduler);
    }
}
