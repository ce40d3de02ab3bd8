/*
 * Copies the head animator's value into headPhase and redraws on every frame. It also starts the
 * shrink animator once per cycle, using endPhaseStarted as the guard, which start() clears.
 */
package app.video;

import android.animation.ValueAnimator;

public final class HeadUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InchwormAnimatedView view;

    public HeadUpdateListener(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // With the 1500 ms head duration, shrinking begins 800 ms in while the head is still
        // moving, so the start end chases the head end; the flag stops later frames from
        // restarting it.
        if (!this.view.endPhaseStarted && this.view.headAnimator.getCurrentPlayTime() >= 800) {
            this.view.shrinkAnimator.start();
            this.view.endPhaseStarted = true;
        }
        this.view.headPhase = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}
