package app.video;

/**
 * How a video block is shown: inline in the document, or expanded to the full screen.
 */
public enum DisplayMode {
    COLLAPSED,
    EXPANDED
}
