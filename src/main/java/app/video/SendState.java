package app.video;

/**
 * Whether a thread has a message being sent; NONE when nothing is pending.
 */
public enum SendState {
    NONE
}
