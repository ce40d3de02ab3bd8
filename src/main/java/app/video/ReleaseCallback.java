package app.video;

import java.util.concurrent.Semaphore;

/**
 * Releases what the page held, then tells the main process so (transaction 21).
 */
public final class ReleaseCallback extends BrowserLiteCallbacker {
    public Semaphore value;
}
