/*
 * Reports each single tap up to its target as a TAP and consumes it by returning true.
 */
package app.video;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapToggleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TapTarget target;

    public TapToggleGestureListener(TapTarget tapTarget) {
        this.target = tapTarget;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        target.onTap(ComponentType.TAP);
        return true;
    }
}
