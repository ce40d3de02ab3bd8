package app.video;

/**
 * The wall clock, for launch times.
 */
public final class Clock4 {
    private Clock4() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
