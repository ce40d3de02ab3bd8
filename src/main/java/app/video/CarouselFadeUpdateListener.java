/*
 * Copies each animated value onto the alpha of two views, the fragment's item view and one extra
 * view, so both fade together on every frame.
 */
package app.video;

import android.animation.ValueAnimator;
import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Listens to animator updates and applies them to both views **/
public final class CarouselFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final InstantArticlesCarouselDialogFragment fragment;
  public final View view;

  public CarouselFadeUpdateListener(InstantArticlesCarouselDialogFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator updatedAnimation) {
    // The cast assumes the animator yields Float values, as one built with ofFloat does; an
    // integer animator would throw ClassCastException here.
    float animatedValue = (float) updatedAnimation.getAnimatedValue();
    fragment.itemView.setAlpha(animatedValue);
    view.setAlpha(animatedValue);
  }
}
