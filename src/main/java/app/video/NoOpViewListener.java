/*
 * Listener whose animation start and end callbacks both do nothing, for places that need a
 * listener but react to neither event.
 */
package app.video;

import android.view.View;

public final class NoOpViewListener implements ViewEventListener {
    public final void onAnimationStart(View view) {
    }

    public final void onAnimationEnd(View view) {
    }
}
