/*
 * Runs one GraphQL query through a DataProvider and reports the outcome to a listener that can be
 * replaced at any time. fetch builds the request from the stored params, the given policy, the
 * cache duration and the viewer context. Its callback passes success or failure to report on the
 * main executor. The listener is read and written only under the controller's lock, so setListener
 * and report do not race, and a null listener drops the result.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Runs a root query section's query through the data provider and tells the bound listener how
 * it went: DOWNLOADED with the answer or DOWNLOAD_ERROR (on the main thread).
 */
public final class QueryController {
    private final DataProvider dataProvider;
    private final QueryParams params;
    public final FetchPolicy fetchPolicy;
    private final long cacheDuration;
    private final String queryName;
    private final ViewerContext viewerContext;
    private ServiceListener listener;
    public boolean initialized;

    public QueryController(DataProvider dataProvider, QueryParams params, QuickPerformanceLogger performanceLogger,
            FetchPolicy fetchPolicy, long cacheDuration, String queryName, ViewerContext viewerContext) {
        this.dataProvider = dataProvider;
        this.params = params;
        this.fetchPolicy = fetchPolicy;
        this.cacheDuration = cacheDuration;
        this.queryName = queryName;
        this.viewerContext = viewerContext;
    }

    public final synchronized void setListener(ServiceListener listener) {
        this.listener = listener;
    }

    private synchronized void report(FetchState fetchState, Object model, DataOrigin dataSource, Throwable error) {
        if (this.listener != null) {
            this.listener.onResult(fetchState, model, dataSource, error);
        }
    }

    /** Starts the query with the policy; a cache duration of -1 (unset) keeps the request's own. */
    public static void fetch(final QueryController controller, FetchPolicy policy) {
        synchronized (controller) {
            // This flag is set under the same lock as the listener and before the request is sent,
            // so any lock holder sees the fetch as started.
            controller.initialized = true;
        }
        GraphQLRequest request = GraphQLRequest.create(controller.params.query).setFetchPolicy(policy);
        // Any negative duration skips the override, not only -1. Zero is still passed on, so 0
        // sets a TTL of 0.
        if (controller.cacheDuration >= 0) {
            request.setCacheTtl(controller.cacheDuration);
        }
        request.viewerContext = controller.viewerContext;
        // An explicit queryName, when one is given, becomes the key passed to the data provider.
        // Otherwise the query's own name is used.
        String key = controller.queryName != null ? controller.queryName : controller.params.query.name;
        controller.dataProvider.fetch(key, request, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A null result still reports DOWNLOADED, with a null model, and is not treated as
                // an error.
                controller.report(FetchState.DOWNLOADED, result == null ? null : ((GraphQLResult) result).data,
                        DataOrigin.FROM_NETWORK, null);
            }

            @Override
            public void onFailure(Throwable t) {
                controller.report(FetchState.DOWNLOAD_ERROR, null, DataOrigin.FROM_NETWORK, t);
            }
        }, TaskExecutors.MAIN);
    }
}
