/*
 * Touch listener that forwards each event to the controls' current scale animator. When no
 * animator is set, it reports the event as unconsumed.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final PlayerControls controller;

    public PlayerTouchListener(PlayerControls controls) {
        this.controller = controls;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The animator is read on every touch, so it may be replaced or cleared between events.
        ScaleAnimator2 animator = this.controller.touchListener;
        return animator != null && animator.onTouch(view, event);
    }
}
