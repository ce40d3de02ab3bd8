/*
 * Copies each frame of a float animation into one dot's alpha in a DotIndicatorView, then redraws
 * the view.
 */
package app.video;

import android.animation.ValueAnimator;

public final class AlphaUpdateListenerA implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final DotIndicatorView view;

    public AlphaUpdateListenerA(DotIndicatorView dotIndicatorView, int index) {
        this.view = dotIndicatorView;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Maps the animated 0..1 fraction to 0..255; for example, 0.5 × 255 = 127.5, which rounds
        // to 128.
        this.view.animatedAlphas.set(this.index, Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f));
        this.view.invalidate();
    }
}
