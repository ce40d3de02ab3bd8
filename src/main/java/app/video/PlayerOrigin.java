package app.video;

/**
 * Which screen a video player belongs to.
 */
public enum PlayerOrigin {
    RICH_DOCUMENT,
    CONTENT_SEARCH
}
