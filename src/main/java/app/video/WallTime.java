package app.video;

/**
 * The wall clock, for launch times.
 */
public final class WallTime {
    private WallTime() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
