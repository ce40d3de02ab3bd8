/*
 * Runs tasks on a fixed-size pool of named, prioritized threads, adding tracing and failure
 * logging only to tasks given to execute. The scheduling and lifecycle methods pass straight to
 * the decorated pool, so scheduled tasks are neither wrapped by the tracer nor logged when they
 * fail. The pool is built once in the constructor, and every later call shares it.
 */
package app.video;

import android.os.Process;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A managed executor: a pool of threads of one name and priority. Tasks run inside trace sections
 * when there is a tracer; a task given to execute that fails is logged.
 */
public class BackgroundExecutor extends AbstractListeningExecutorService implements ExecutorHandle {
    private static final Logger LOG = Logger.getLogger(BackgroundExecutor.class.getName());
    private final ListeningScheduledExecutorService pool;
    private final String name;
    private final ExecutorTracer tracer;

    public BackgroundExecutor(int threads, ExecutorPriority priority, String name, ExecutorTracer tracer) {
        AtomicInteger count = new AtomicInteger();
        // The counter belongs to this instance and is shared by all of its threads, so a pool
        // named "decode" gets threads "decode-1", "decode-2" and so on, in creation order.
        this.pool = MoreExecutors.listeningDecorator(new ScheduledThreadPoolExecutor(threads, task -> new Thread(() -> {
            // The priority is set on the new thread itself before the pool's task runs, so every
            // task the thread later takes runs at that priority.
            Process.setThreadPriority(priority.androidPriority);
            task.run();
        }, name + "-" + count.incrementAndGet())));
        this.name = name;
        this.tracer = tracer;
    }

    @Override
    public void execute(Runnable command) {
        // With no tracer the command runs as given; the wrapping happens once, on the caller's
        // thread, before the task is queued.
        Runnable task = tracer == null ? command : tracer.wrap(command);
        pool.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                LOG.log(Level.SEVERE, "Task failed on " + name, e);
                // The exception is rethrown after logging, so the pool still sees the task fail.
                throw e;
            }
        });
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return pool.schedule(command, delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return pool.schedule(callable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return pool.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return pool.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        pool.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return pool.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return pool.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return pool.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return pool.awaitTermination(timeout, unit);
    }
}
