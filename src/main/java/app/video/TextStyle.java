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
    /** Loading text: size 16, primary text colour. */
    public static final TextStyle TITLE_LARGE_PRIMARY = new TextStyle(16, 0xFF1C1E21, Typeface.DEFAULT);
    /** Section header title: size 20, primary text colour, bold. */
    public static final TextStyle TITLE_XLARGE_PRIMARY_BOLD = new TextStyle(20, 0xFF1C1E21, Typeface.DEFAULT_BOLD);
    /** Section header subtitle: size 12, secondary text colour. */
    public static final TextStyle BODY_SMALL_SECONDARY = new TextStyle(12, 0xFF65676B, Typeface.DEFAULT);
    public final int color;
    public final int size;
    public final Typeface typeface;

    public TextStyle(int sizeDip, int color, Typeface typeface) {
        this.size = sizeDip;
        this.color = color;
        this.typeface = typeface;
    }
}
