package app.video;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors for task listeners: MAIN runs them on the main thread.
 */
public final class TaskExecutors {
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    private TaskExecutors() {
    }
}
