package app.video;

import android.os.Process;

/**
 * Priority of an executor's threads, most urgent first, with the Android thread priority its
 * threads run at.
 */
public enum ExecutorPriority {
    URGENT(Process.THREAD_PRIORITY_URGENT_DISPLAY),
    BLOCKING_UI(Process.THREAD_PRIORITY_DISPLAY),
    IMPORTANT(Process.THREAD_PRIORITY_FOREGROUND),
    FOREGROUND(Process.THREAD_PRIORITY_FOREGROUND + Process.THREAD_PRIORITY_LESS_FAVORABLE),
    NORMAL(Process.THREAD_PRIORITY_DEFAULT),
    BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND);

    public final int androidPriority;

    ExecutorPriority(int androidPriority) {
        this.androidPriority = androidPriority;
    }

    /** The executor priority of the same name. */
    public static ExecutorPriority fromThreadPriority(ThreadPriority priority) {
        return valueOf(priority.name());
    }
}
