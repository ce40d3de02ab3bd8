/*
 * Copies the rotate animator's value into rotatePhase and redraws on every frame, which moves the
 * leading end of the view's highlighted stretch.
 */
package app.video;

import android.animation.ValueAnimator;

public final class TailUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InchwormAnimatedView view;

    public TailUpdateListener(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.rotatePhase = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}
