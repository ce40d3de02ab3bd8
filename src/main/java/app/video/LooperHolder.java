package app.video;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The looper of a background thread shared by presence work.
 */
public final class LooperHolder {
    public static final Looper looper;

    static {
        HandlerThread thread = new HandlerThread("presence");
        thread.start();
        looper = thread.getLooper();
    }
}
