package app.video;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells a surface it has been left idle once it has stayed shown for the given time.
 */
public final class ImpressionTimer implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PageSurfaceListener surface;
    private final long delayMs;

    public ImpressionTimer(PageSurfaceListener surface, long delayMs) {
        this.surface = surface;
        this.delayMs = delayMs;
    }

    /** Starts the wait again from now. */
    public final void start() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    public final void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        surface.onSurfaceIdle();
    }
}
