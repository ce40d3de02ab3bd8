package app.video;

import android.graphics.Typeface;

/**
 * Immutable size, color and typeface that a TextFactory applies to its component.
 */
public final class TextStyle {
    /**
     * Shared default: size 12 with the platform default typeface.
     */
    public static final TextStyle DEFAULT = new TextStyle(12, -1979711488, Typeface.DEFAULT);
    public final int color;
    public final int size;
    public final Typeface typeface;

    public TextStyle(int sizeDip, int color, Typeface typeface) {
        this.size = sizeDip;
        this.color = color;
        this.typeface = typeface;
    }
}
