/*
 * Copies the sweep animator's value into sweepPhase and redraws on every frame, which moves the
 * trailing end of the view's highlighted stretch.
 */
package app.video;

import android.animation.ValueAnimator;

public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InchwormAnimatedView view;

    public OffsetUpdateListener(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.sweepPhase = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}
