/*
 * Turns a single tap up into performClick on the plugin and returns true, which is how
 * SphericalTouchVideoPlugin recognises a tap.
 */
package app.video;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SphericalTouchVideoPlugin plugin;

    public TapGestureListener(SphericalTouchVideoPlugin sphericalTouchVideoPlugin) {
        this.plugin = sphericalTouchVideoPlugin;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent ev) {
        this.plugin.performClick();
        return true;
    }
}
