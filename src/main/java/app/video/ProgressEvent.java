package app.video;

/**
 * Event of PlayerEventListener3.onVideoError; no listener reads any of its fields.
 */
public final class ProgressEvent {
}
