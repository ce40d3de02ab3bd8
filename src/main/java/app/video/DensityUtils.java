package app.video;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels at the screen's density.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
