package app.video;

import android.animation.ValueAnimator;

/**
 * Animator update listener used to change a view's alpha with an animator.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedClipView mView;

  public AlphaUpdateListener(AnimatedClipView view) {
    mView = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // ofFloat yields a boxed Float. With an int animator this cast would throw.
    mView.setAlpha((Float) valueAnimator.getAnimatedValue());
  }
}
