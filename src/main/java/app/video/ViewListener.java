package app.video;

/**
 * What holds a player view's attention; the view counts as visible only while nothing does.
 */
public enum ViewListener {
    VIDEO_CONTROLS
}
