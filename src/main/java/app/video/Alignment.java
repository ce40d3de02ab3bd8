/*
 * Three vertical slots; overlay containers use each one as the key for one highlight view.
 */
package app.video;

public enum Alignment {
    TOP,
    CENTER,
    BOTTOM
}
