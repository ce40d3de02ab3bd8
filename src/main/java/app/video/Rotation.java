package app.video;

/**
 * How far media is turned clockwise from its stored pixels.
 */
public enum Rotation {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270
}
