package app.video;

import android.animation.ValueAnimator;

/**
 * Fades the indicator in: the view's alpha follows the fade animator's value.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InchwormAnimatedView view;

    public FadeUpdateListener(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
