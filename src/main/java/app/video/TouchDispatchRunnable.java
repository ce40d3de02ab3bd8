/*
 * When run, cancels an in-progress touch on the parent recorded for the controller's current
 * target. It does nothing when there is no current target or that target has no parent.
 */
package app.video;

import android.view.MotionEvent;

public final class TouchDispatchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fbui.tinyclicks.MasterTouchDelegate$1";
    public final TouchDelegateController delegate;

    public TouchDispatchRunnable(final TouchDelegateController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        final TouchDelegateController delegate = this.delegate;
        final TouchTarget currentTarget = delegate.currentTarget;
        if (currentTarget != null && currentTarget.parent != null) {
            // sends ACTION_CANCEL to the target's parent group
            final float coord = delegate.outOfBoundsCoord;
            // Down and event times are 0, and both coordinates use outOfBoundsCoord. The event is
            // recycled right after dispatch, so it must not be kept.
            final MotionEvent obtain = MotionEvent.obtain(0L, 0L, 3, coord, coord, 0);
            currentTarget.parent.dispatchTouchEvent(obtain);
            obtain.recycle();
        }
    }
}
