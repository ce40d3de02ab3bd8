package app.video;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The UI-thread poster that MainThreadExecutor.getInstance hands out: runs tasks on the main
 * thread and checks that callers are on it. Posted tasks that have not run yet can be run at once
 * with drain().
 */
public class BackgroundThreadPoster extends MainThreadExecutor {
    private final List<Runnable> pending = new ArrayList<>();

    /** Throws unless called on the main (UI) thread. */
    public void assertOnUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the UI thread");
        }
    }

    public void assertNotOnUiThread() {
        assertNotOnUiThread("Called on the UI thread");
    }

    /** Throws with the given message when called on the main (UI) thread. */
    public void assertNotOnUiThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** The main looper always runs, so there is nothing to start. */
    public void ensureStarted() {
    }

    /** Runs the task on the main thread after the tasks posted before it. */
    public void post(Runnable task) {
        Runnable entry = new Runnable() {
            @Override
            public void run() {
                if (take(this)) {
                    task.run();
                }
            }
        };
        synchronized (pending) {
            pending.add(entry);
        }
        execute(entry);
    }

    public void postDelayed(Runnable task, long delayMs) {
        postDelayedOnHandler(task, delayMs);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public void runNowOrPost(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    /** True when no posted task is waiting to run. */
    public boolean isIdle() {
        synchronized (pending) {
            return pending.isEmpty();
        }
    }

    /** Runs every posted task that is still waiting, in order, on the calling thread. */
    public void drain() {
        List<Runnable> tasks;
        synchronized (pending) {
            tasks = new ArrayList<>(pending);
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    private boolean take(Runnable entry) {
        synchronized (pending) {
            return pending.remove(entry);
        }
    }
}
