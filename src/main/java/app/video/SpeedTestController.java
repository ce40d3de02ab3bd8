package app.video;

/**
 * The bug reporter's network speed test: the run in progress, if any.
 */
public final class SpeedTestController {
    public SpeedTestTask task;
}
