/*
 * Copies the shrink animator's value into shrinkPhase and redraws on every frame, which moves the
 * trailing end of the view's highlighted stretch.
 */
package app.video;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InchwormAnimatedView view;

    public ProgressUpdateListener(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.shrinkPhase = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}
