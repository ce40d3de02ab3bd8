/*
 * Holds BRACKET_LENGTH, 20 dp converted to pixels once at class load.
 */
package app.video;

public final class Sizes {
    public static final int BRACKET_LENGTH;

    static {
        BRACKET_LENGTH = DensityUtils.dpToPx(20.0f);
    }
}
