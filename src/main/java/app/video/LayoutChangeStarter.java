/*
 * Starts an animator on the carousel item view's next layout pass, so the animation begins once
 * sizes are known; it removes itself first, so it fires only once.
 */
package app.video;

import android.animation.ValueAnimator;
import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Starts the animator on the next layout change of the item view **/
public final class LayoutChangeStarter implements View.OnLayoutChangeListener {
  public final InstantArticlesCarouselDialogFragment fragment;
  public final ValueAnimator animator;

  public LayoutChangeStarter(InstantArticlesCarouselDialogFragment fragment, ValueAnimator animator) {
    this.fragment = fragment;
    this.animator = animator;
  }

  @Override
  public void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // Removes itself from fragment.itemView, so it must have been added to that same view.
    fragment.itemView.removeOnLayoutChangeListener(this);
    animator.start();
  }
}
