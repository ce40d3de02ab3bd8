package app.video;

import java.util.concurrent.FutureTask;

/**
 * One run of the speed test; its future is dropped once it is cancelled.
 */
public final class SpeedTestTask {
    public FutureTask future;
}
