/*
 * Removes every update and lifecycle listener from the held animator once an animation ends,
 * including this listener itself.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Cleans up a {@link ValueAnimator}
 */
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
  public final ValueAnimator animator;

  public AnimatorCleanupListener(ValueAnimator animator) {
    this.animator = animator;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // Acts on the animator given to the constructor, not on the callback's argument, so both
    // should be the same animator.
    animator.removeAllUpdateListeners();
    animator.removeAllListeners();
  }
}
