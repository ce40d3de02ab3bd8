package app.video;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Shades colours: alpha, darker or lighter, and whether a colour reads as light or dark.
 */
public final class ColorShader {
    private ColorShader() {
    }

    public static int withAlpha(int color, float alpha) {
        return ColorMath.withAlpha(color, alpha);
    }

    /** The colour blended towards black by the fraction (0 to 1), alpha kept. */
    public static int darken(int color, float fraction) {
        return ColorUtils.setAlphaComponent(ColorUtils.blendARGB(color, Color.BLACK, fraction), Color.alpha(color));
    }

    /** The colour blended towards white by the fraction (0 to 1), alpha kept. */
    public static int lighten(int color, float fraction) {
        return ColorUtils.setAlphaComponent(ColorUtils.blendARGB(color, Color.WHITE, fraction), Color.alpha(color));
    }

    /** Whether dark text reads better on the colour (its luminance is over one half). */
    public static boolean isLight(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    public static boolean isDark(int color) {
        return !isLight(color);
    }
}
