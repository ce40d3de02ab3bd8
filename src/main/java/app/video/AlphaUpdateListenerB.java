/*
 * Streams a float animation into the stored alpha of the dot at index and invalidates the view on
 * every frame.
 */
package app.video;

import android.animation.ValueAnimator;

public final class AlphaUpdateListenerB implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final DotIndicatorView view;

    public AlphaUpdateListenerB(DotIndicatorView dotIndicatorView, int index) {
        this.view = dotIndicatorView;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Scales the fraction to a 0..255 alpha; for example, 0.2 × 255 = 51 exactly, and 1.0
        // gives full opacity 255.
        this.view.animatedAlphas.set(this.index, Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f));
        this.view.invalidate();
    }
}
