package app.video;

/**
 * Event of PlayerEventListener.onBufferingUpdate; no listener reads any of its fields.
 */
public final class BufferingUpdateValue {
}
