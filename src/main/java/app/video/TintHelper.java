package app.video;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Tints of a view's background.
 */
public final class TintHelper {
    /** DEFAULT_TINT leaves the background its own colours. */
    public static void applyTint(View view, Integer tint) {
        if (tint == ComponentType.DEFAULT_TINT) {
            ViewCompat.setBackgroundTintList(view, null);
        }
    }
}
