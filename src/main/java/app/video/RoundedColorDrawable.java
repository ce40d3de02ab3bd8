package app.video;

import android.graphics.drawable.GradientDrawable;

/**
 * A background of one colour whose corners can be rounded.
 */
public final class RoundedColorDrawable extends GradientDrawable {
    public RoundedColorDrawable(int color) {
        setColor(color);
    }
}
