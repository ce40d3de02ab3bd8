package app.video;

import android.graphics.Typeface;

/**
 * The loaded emoji typeface; null while there is no font file.
 */
public final class TypefaceHolder {
    public final Typeface typeface;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
    }
}
