/*
 * Immutable rectangle given by left, top, right and bottom floats. FULL_RECT runs from 0 to 1 on
 * both axes.
 */
package app.video;

public final class NormalizedRect {
    public static final NormalizedRect FULL_RECT = new NormalizedRect(0.0f, 0.0f, 1.0f, 1.0f);
    public final float bottom;

    public final float left;

    public final float right;

    public final float top;

    public NormalizedRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
