/*
 * Creates BackgroundExecutor instances that run their tasks on one thread at normal priority.
 */
package app.video;

/**
 * Executors of one thread.
 */
public final class SingleThreadExecutors {
    private SingleThreadExecutors() {
    }

    public static BackgroundExecutor create() {
        return new BackgroundExecutor(1, ExecutorPriority.NORMAL, "SingleThreadExecutor", null);
    }
}
