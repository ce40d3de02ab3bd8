package app.video;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs an owner's asynchronous tasks by key: a key has at most one task, and a task's result goes
 * to its callback on the main thread unless the task was cancelled or replaced first.
 */
public class AsyncCoordinator {
    private static final Executor MAIN_THREAD = new MainThreadExecutor();
    private final Map<Object, ListenableFuture> running = new HashMap<>();

    /** Each owner gets its own coordinator. */
    public static AsyncCoordinator getInstance(InjectorLike injector) {
        return new AsyncCoordinator();
    }

    /** Runs the future under key, cancelling the key's earlier task that has not finished. */
    public void submit(Object key, ListenableFuture future, FutureCallback callback) {
        submitTask(key, MAIN_THREAD, future, callback);
    }

    /** As submit, with the callback run on the given executor. */
    public void submitTask(Object key, Executor executor, ListenableFuture future, FutureCallback callback) {
        synchronized (this) {
            cancel(key);
            running.put(key, future);
        }
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (finish(key, future)) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (finish(key, future)) {
                    callback.onFailure(t);
                }
            }
        }, executor);
    }

    /** Runs the request on the executor as the key's task. */
    public void submitRequest(Object key, Executor executor, Callable request, FutureCallback callback) {
        ListenableFutureTask task = ListenableFutureTask.create(request);
        submit(key, task, callback);
        executor.execute(task);
    }

    private synchronized boolean finish(Object key, ListenableFuture future) {
        return running.remove(key, future);
    }

    public synchronized boolean isLoading(Object key) {
        return running.containsKey(key);
    }

    public synchronized void cancel(Object key) {
        ListenableFuture future = running.remove(key);
        if (future != null) {
            future.cancel(false);
        }
    }

    public synchronized void cancelAll() {
        for (Object key : new ArrayList<>(running.keySet())) {
            cancel(key);
        }
    }
}
