package app.video;

/**
 * Event of PlayerEventListener.onVideoError; no listener reads any of its fields.
 */
public final class ProgressEvent {
}
