package app.video;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor, under the names its callers use: each task runs on a pooled
 * background thread.
 */
public enum BackgroundExecutors implements Executor {
    INSTANCE;

    public static final BackgroundExecutors DEFAULT = INSTANCE;
    public static final BackgroundExecutors SHARED = INSTANCE;
    public static final BackgroundExecutors executor = INSTANCE;
    public static final BackgroundExecutors defaultExecutor = INSTANCE;
    public static final BackgroundExecutors ioExecutor = INSTANCE;

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable task) {
        POOL.execute(task);
    }
}
