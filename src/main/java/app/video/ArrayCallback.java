package app.video;

/**
 * Sends only a long array, with no transaction of its own.
 */
public final class ArrayCallback extends BrowserLiteCallbacker {
    public long[] values;
}
