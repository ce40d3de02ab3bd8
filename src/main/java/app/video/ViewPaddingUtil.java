package app.video;

import android.view.View;

/** Sets a view's padding in pixels. */
public final class ViewPaddingUtil {
    private ViewPaddingUtil() {
    }

    /** With relative, left and right are the start and end sides (mirrored right to left). */
    public static void setPadding(View view, int left, int top, int right, int bottom, boolean relative) {
        if (relative) {
            view.setPaddingRelative(left, top, right, bottom);
        } else {
            view.setPadding(left, top, right, bottom);
        }
    }
}
