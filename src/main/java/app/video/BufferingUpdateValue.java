package app.video;

/**
 * Event of PlayerEventListener3.onBufferingUpdate; no listener reads any of its fields.
 */
public final class BufferingUpdateValue {
}
