/*
 * Holds the shared PowerManager and clock, plus a map of counted wake locks keyed by their derived
 * names. CountedWakeLock reads the clock for its timing.
 */
package app.video;

import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class WakeLockRegistry {
    public static volatile WakeLockRegistry instance;
    public final Map locks = new HashMap();
    public long timestamp = 0;
    public int count = 0;
    public final PowerManager powerManager;
    public final Clock2 clock;

    public WakeLockRegistry(PowerManager powerManager, Clock2 clock) {
        this.powerManager = powerManager;
        this.clock = clock;
    }
}
