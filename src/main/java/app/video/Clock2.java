package app.video;

import android.os.SystemClock;

/**
 * The monotonic clock (service 7): milliseconds since boot, for measuring how long things take.
 */
public class Clock2 {
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
