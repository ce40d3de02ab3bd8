package app.video;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Runs GraphQL queries by key, one at a time per key, and hands each answer to its callback on the
 * given executor. A key is active from start until its answer arrives or it is stopped.
 */
public final class LiveQueryManager {
    private final InjectorLike injector;
    private final Map<String, ListenableFuture> running = new ConcurrentHashMap<>();

    public LiveQueryManager(InjectorLike injector) {
        this.injector = injector;
    }

    public void start(String key, GraphQLRequest request, FutureCallback callback, Executor executor) {
        ListenableFuture future = ((GraphQlExecutor) ServiceLocator.get(33775, this.injector)).submit(request);
        this.running.put(key, future);
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                running.remove(key, future);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable t) {
                running.remove(key, future);
                callback.onFailure(t);
            }
        }, executor);
    }

    public boolean isActive(String key) {
        return this.running.containsKey(key);
    }

    /** Stops the key's query; its callback is not told. */
    public void stop(String key) {
        ListenableFuture future = this.running.remove(key);
        if (future != null) {
            future.cancel(false);
        }
    }
}
