package app.video;

/**
 * Runs tasks after a delay; a task not yet run can be taken back.
 */
public interface Scheduler {
    void postDelayed(Runnable task, long delayMs);

    void cancel(Runnable task);
}
