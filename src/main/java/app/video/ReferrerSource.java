package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Where a screen was opened from, as its activity was told: value 1 is its surface, 2 the surface
 * that referred to it (the "surface" and "referrer_surface" extras the avatar flow is opened with).
 * "unknown" when the activity was not told, as the avatar navigation defaults.
 */
public final class ReferrerSource {
    public static String getValue(Context context, int value) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        String surface = context instanceof Activity
                ? ((Activity) context).getIntent().getStringExtra(value == 1 ? "surface" : "referrer_surface") : null;
        return surface == null ? "unknown" : surface;
    }
}
