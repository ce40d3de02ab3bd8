package app.video;

/**
 * Makes the managed executors (service 49361).
 */
public class ManagedExecutorFactory {
    /** A pool of the given number of threads, traced when a tracer is given. */
    public BackgroundExecutor createExecutor(int threads, ExecutorPriority priority, String name, ExecutorTracer tracer) {
        return new BackgroundExecutor(threads, priority, name, tracer);
    }
}
