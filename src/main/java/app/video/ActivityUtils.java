package app.video;

import androidx.lifecycle.Lifecycle;

/**
 * Checks on an activity before its UI is touched.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** An activity is valid from its creation until it is destroyed. */
    public static boolean isActivityValid(Lifecycle.State state) {
        return state.isAtLeast(Lifecycle.State.CREATED);
    }
}
