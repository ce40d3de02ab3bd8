package app.video;

import android.content.Context;
import android.view.View;

/**
 * Whether a context lays out right to left.
 */
public final class RtlDirectionChecker {
    private RtlDirectionChecker() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
