package app.video;

/**
 * The app's named glyphs (see IconResolver).
 */
public enum IconName {
    ADD
}
