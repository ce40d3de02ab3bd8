/*
 * Single-value enum key under which TextRanges is stored on and fetched from a message.
 */
package app.video;

public enum TextRangesKey implements MessageExtensionKey {
    INSTANCE
}
