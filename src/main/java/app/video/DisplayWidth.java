package app.video;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The width of the screen in density-independent pixels.
 */
public final class DisplayWidth {
    public static int get(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }
}
