package app.video;

/**
 * The wall clock (service 33585): the current time in milliseconds since the epoch.
 */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
