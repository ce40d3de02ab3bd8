package app.video;

import android.os.HandlerThread;

/**
 * Makes handler threads at the Android priority of the asked thread priority.
 */
public final class HandlerThreadProvider {
    private static final HandlerThreadProvider INSTANCE = new HandlerThreadProvider();

    public static HandlerThreadProvider get(InjectorLike injector) {
        return INSTANCE;
    }

    /** A new thread, not yet started. */
    public HandlerThread createHandlerThread(String name, ThreadPriority priority) {
        return new HandlerThread(name, ExecutorPriority.fromThreadPriority(priority).androidPriority);
    }

    public HandlerThread newHandlerThread(String name, ThreadPriority priority) {
        return createHandlerThread(name, priority);
    }
}
