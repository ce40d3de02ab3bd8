package app.video;

/**
 * Sends one string to the main process (transaction 36).
 */
public final class StringCallback extends BrowserLiteCallbacker {
    public String value;
}
