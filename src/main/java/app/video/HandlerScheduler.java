/*
 * Adapts an Android Handler to Guava's listening scheduled executor. Plain tasks are posted at
 * once, and delayed ones are wrapped in a future posted with postDelayed. submit and the other
 * inherited methods reach the handler through execute. Fixed-rate and fixed-delay scheduling are
 * refused.
 */
package app.video;

import android.os.Handler;
import android.os.SystemClock;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a Handler's thread, inside trace sections when there is a tracer. The thread is
 * the handler's, not the scheduler's, so the scheduler is never shut down.
 */
public class HandlerScheduler extends AbstractListeningExecutorService implements ExecutorHandle {
    public final Handler handler;
    public final ExecutorTracer tracer;

    public HandlerScheduler(Handler handler, ExecutorTracer tracer) {
        this.handler = handler;
        this.tracer = tracer;
    }

    /** The task as it is posted. */
    protected final Runnable wrap(Runnable command) {
        // Without a tracer, the command is posted as it is.
        return tracer == null ? command : tracer.wrap(command);
    }

    /** Milliseconds of the clock that the delays of scheduled tasks are measured against. */
    protected long now() {
        // Uptime is the clock postDelayed measures against, so getDelay agrees with when the
        // handler will actually run the task.
        return SystemClock.uptimeMillis();
    }

    @Override
    public void execute(Runnable command) {
        handler.post(wrap(command));
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable turns the runnable into a callable that returns null, so the future
        // completes with null.
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // The deadline is taken before posting. toMillis cuts delays to whole milliseconds, so a
        // delay of 500 microseconds becomes 0 and the task is posted with no delay.
        DelayedTask<V> task = new DelayedTask<>(callable, now() + unit.toMillis(delay));
        // The wrapped runnable is posted, and the same object is kept in posted so that cancelling
        // can remove exactly it.
        handler.postDelayed(task.posted, unit.toMillis(delay));
        return task;
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Since nothing here ever terminates, this waits out the whole timeout and then reports
        // false.
        unit.sleep(timeout);
        return false;
    }

    /** A task posted with a delay; cancelling it takes it off the handler's queue. */
    private final class DelayedTask<V> extends AbstractFuture<V> implements ListenableScheduledFuture<V>, Runnable {
        private final Callable<V> callable;
        private final long time;
        final Runnable posted = wrap(this);

        DelayedTask(Callable<V> callable, long time) {
            this.callable = callable;
            this.time = time;
        }

        @Override
        public void run() {
            try {
                set(callable.call());
            } catch (Throwable t) {
                // Any Throwable, Errors included, fails the future instead of escaping to the
                // handler's thread.
                setException(t);
            }
        }

        @Override
        protected void afterDone() {
            if (isCancelled()) {
                // Only a cancelled task is removed; a task that completed normally has already
                // run.
                handler.removeCallbacks(posted);
            }
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(time - now(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
