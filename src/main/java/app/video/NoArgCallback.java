package app.video;

/**
 * Marker event with no fields (transaction 42).
 */
public final class NoArgCallback extends BrowserLiteCallbacker {
}
