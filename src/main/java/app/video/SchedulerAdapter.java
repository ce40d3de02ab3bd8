/*
 * Adapts a ScheduledExecutorService to Scheduler. postDelayed schedules a wrapper and records its
 * future under the task, and the wrapper drops its own future before running the task. cancel
 * removes every recorded future for the task and cancels each one, with one lock on the map
 * ordering these steps.
 */
package app.video;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler over a scheduled executor; keeps the pending futures of each task to cancel them.
 */
public final class SchedulerAdapter implements Scheduler {
    private final ScheduledExecutorService executor;
    private final Map<Runnable, List<Future<?>>> pending = new ConcurrentHashMap<>();

    private SchedulerAdapter(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public static Scheduler from(ScheduledExecutorService executor) {
        return new SchedulerAdapter(executor);
    }

    @Override
    public void postDelayed(Runnable task, long delayMs) {
        synchronized (pending) {
            // The one-element array lets the lambda refer to its own future, which is assigned
            // after schedule returns. Holding the lock until the future is added keeps the wrapper
            // from searching the map before its future is stored.
            Future<?>[] self = new Future<?>[1];
            self[0] = executor.schedule(() -> {
                synchronized (pending) {
                    List<Future<?>> runs = pending.get(task);
                    if (runs != null && runs.remove(self[0]) && runs.isEmpty()) {
                        pending.remove(task);
                    }
                }
                task.run();
            }, delayMs, TimeUnit.MILLISECONDS);
            pending.computeIfAbsent(task, t -> new ArrayList<>()).add(self[0]);
        }
    }

    @Override
    public void cancel(Runnable task) {
        List<Future<?>> runs;
        synchronized (pending) {
            runs = pending.remove(task);
        }
        if (runs != null) {
            for (Future<?> future : runs) {
                // Passing false lets a run already started finish. A task posted twice has two
                // futures, and both are cancelled.
                future.cancel(false);
            }
        }
    }
}
