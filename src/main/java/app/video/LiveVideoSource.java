package app.video;

/**
 * Where a video source plays from: a live stream or a remote file.
 */
public enum LiveVideoSource {
    LIVE, REMOTE
}
