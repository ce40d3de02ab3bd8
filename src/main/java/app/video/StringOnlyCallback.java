package app.video;

/**
 * Sends one string to the main process (transaction 43).
 */
public final class StringOnlyCallback extends BrowserLiteCallbacker {
    public String value;
}
