/*
 * Turns a badge count into text; counts above nine use a resource string formatted with 9, e.g. 12
 * → resource, 7 → "7".
 */
package app.video;

import android.content.Context;

public final class StickerBadgeText {

    public static String formatBadgeCount(final Context context, final int count) {
        if (count > 9) {
            return context.getResources().getString(2131897261, Integer.valueOf(9));
        }
        return Integer.toString(count);
    }
}
