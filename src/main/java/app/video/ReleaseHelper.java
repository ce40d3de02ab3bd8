package app.video;

import java.util.concurrent.Semaphore;

/**
 * Releases a held permit; a null one is ignored.
 */
public final class ReleaseHelper {
    public static void release(Semaphore semaphore) {
        if (semaphore != null) {
            semaphore.release();
        }
    }
}
