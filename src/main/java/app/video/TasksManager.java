package app.video;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs a screen's tasks by key: the task's future answers its callback on the main thread, and a
 * key whose task is still running is not started again.
 */
public final class TasksManager {
    private final Map<String, ListenableFuture> pending = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Starts the task (a callable giving a future) under the key unless that key is running. */
    public final void A0C(String key, Callable task, FutureCallback callback) {
        ListenableFuture running = pending.get(key);
        if (running != null && !running.isDone()) {
            return;
        }
        ListenableFuture future;
        try {
            future = (ListenableFuture) task.call();
        } catch (Exception e) {
            future = Futures.immediateFailedFuture(e);
        }
        pending.put(key, future);
        Futures.addCallback(future, callback, handler::post);
    }
}
