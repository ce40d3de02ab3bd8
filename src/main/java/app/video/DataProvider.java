package app.video;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs GraphQL requests by key (service 33811): a fetch under a key still in flight replaces it,
 * and clear() cancels all of them. The callback runs on the given executor.
 */
public final class DataProvider {
    private final GraphQlExecutor graphQlExecutor;
    private final Map<String, ListenableFuture> pending = new HashMap<>();

    public DataProvider(InjectorLike injector) {
        this.graphQlExecutor = (GraphQlExecutor) ServiceLocator.get(33775, injector);
    }

    public final synchronized void fetch(String key, Object request, FutureCallback callback, Executor executor) {
        ListenableFuture future = graphQlExecutor.execute((GraphQLRequest) request);
        ListenableFuture previous = pending.put(key, future);
        if (previous != null) {
            previous.cancel(false);
        }
        com.google.common.util.concurrent.Futures.addCallback(future, callback, executor);
    }

    public final synchronized void clear() {
        for (ListenableFuture future : pending.values()) {
            future.cancel(false);
        }
        pending.clear();
    }
}
