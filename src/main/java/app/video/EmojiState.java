/*
 * Tap state; onEvent treats any value except SENT, including null, as not yet tapped.
 */
package app.video;

public enum EmojiState {
    NOT_SENT,
    SENT
}
