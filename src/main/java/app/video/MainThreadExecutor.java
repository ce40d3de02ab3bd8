package app.video;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the main (UI) thread, through a Handler on its looper. The main thread is never
 * shut down, so the shutdown methods do nothing.
 */
public class MainThreadExecutor extends AbstractExecutorService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundThreadPoster getInstance(InjectorLike injector) {
        return new BackgroundThreadPoster();
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    public void postDelayedOnHandler(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    /** Drops the task if it has not run yet. */
    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        return Collections.emptyList();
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
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }
}
