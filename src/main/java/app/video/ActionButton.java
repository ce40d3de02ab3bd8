package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon button: one glyph image, tinted with a single colour.
 */
public class ActionButton extends ImageView {

    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the glyph with the colour. */
    public void setGlyphColor(int color) {
        setColorFilter(color);
    }

    public void setIconColor(int color) {
        setGlyphColor(color);
    }

    public void setColor(int color) {
        setGlyphColor(color);
    }
}
