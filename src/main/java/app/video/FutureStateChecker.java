package app.video;

import java.util.concurrent.Future;

/**
 * Whether a request's future is still running (started and not done).
 */
public final class FutureStateChecker {
    private FutureStateChecker() {
    }

    public static boolean isInProgress(Future<?> future) {
        return future != null && !future.isDone();
    }

    public static boolean isPending(Future<?> future) {
        return isInProgress(future);
    }
}
