/*
 * Static helpers that put a drawable or a colour behind a view, each passing straight to the
 * matching View setter; the private constructor keeps the class from being instantiated.
 */
package app.video;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets the backgrounds of list and bar views.
 */
public final class ListStyler {
    private ListStyler() {
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
