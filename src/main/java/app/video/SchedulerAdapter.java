package app.video;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler over a scheduled executor; keeps the pending future of each task to cancel it.
 */
public final class SchedulerAdapter implements Scheduler {
    private final ScheduledExecutorService executor;
    private final Map<Runnable, Future<?>> pending = new ConcurrentHashMap<>();

    private SchedulerAdapter(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public static Scheduler from(ScheduledExecutorService executor) {
        return new SchedulerAdapter(executor);
    }

    @Override
    public void postDelayed(Runnable task, long delayMs) {
        pending.put(task, executor.schedule(() -> {
            pending.remove(task);
            task.run();
        }, delayMs, TimeUnit.MILLISECONDS));
    }

    @Override
    public void cancel(Runnable task) {
        Future<?> future = pending.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
