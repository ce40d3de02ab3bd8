package app.video;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic: compositing, alpha and parsing.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** The foreground colour drawn over the background colour. */
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int blend(int foreground, int background) {
        return compositeColors(foreground, background);
    }

    /** The colour with its alpha set to the given fraction (0 to 1) of opaque. */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    /** The colour a string such as "#RRGGBB" names, or the fallback for null or bad text. */
    public static int parseColor(String color, int fallback) {
        if (color == null) {
            return fallback;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
