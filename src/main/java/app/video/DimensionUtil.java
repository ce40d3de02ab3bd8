/*
 * Converts dips and sps to whole pixels with the current display metrics; every Context overload
 * funnels into the Resources version or into TypedValue.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dips and sps to pixels, rounded to the nearest pixel.
 */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static int dpToPx(Resources resources, float dips) {
        // For example, 16 dips at density 2.75 gives 44 pixels, and 1 dip at density 0.75 rounds
        // up to 1.
        return Math.round(dips * resources.getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dips) {
        return dpToPx(context.getResources(), dips);
    }

    public static int dipToPx(Context context, float dips) {
        return dpToPx(context, dips);
    }

    public static int resolveSp(Context context, float sps) {
        // Also scaled by the user's font size, so the same number of sps can give more pixels than
        // dips.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sps, context.getResources().getDisplayMetrics()));
    }
}
