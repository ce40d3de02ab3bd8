/*
 * Immutable bundle of text size, colour, typeface, alignment and max line count read by the layout
 * text factories. The size is treated as sp, since ThreadNameFactory and SpannableTextFactory
 * resolve it with resolveSp. DEFAULT is 16 sp, normal alignment and one line.
 */
package app.video;

import android.graphics.Typeface;
import android.text.Layout;

public final class TextLayoutStyle {
    public static final TextLayoutStyle DEFAULT = new TextLayoutStyle(16, -570425344, Typeface.DEFAULT, Layout.Alignment.ALIGN_NORMAL, 1);
    public final Layout.Alignment alignment;
    public final int color;
    public final int maxLines;
    public final int textSize;
    public final Typeface typeface;

    public TextLayoutStyle(int textSize, int color, Typeface typeface, Layout.Alignment alignment, int maxLines) {
        this.textSize = textSize;
        this.color = color;
        this.typeface = typeface;
        this.alignment = alignment;
        this.maxLines = maxLines;
    }
}
