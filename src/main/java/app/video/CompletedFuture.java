/*
 * Subclasses only supply the untimed get; every other Future method here answers as an already
 * finished future would.
 */
package app.video;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start: listeners run at once and get never waits.
 */
public abstract class CompletedFuture implements ListenableFuture {
    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // The result already exists, so the listener is handed to the executor at once instead of
        // being queued.
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // A finished future cannot be cancelled, so this always returns false.
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
        // The timeout is ignored because the untimed get never blocks.
        return get();
    }
}
