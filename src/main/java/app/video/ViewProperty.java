/*
 * Kinds of view property an animated value can belong to; MediaStaticMap looks up a RECT value.
 */
package app.video;

public enum ViewProperty {
    RECT,
    OPACITY,
    ANGLE,
    FADES_WITH_CONTROLS
}
