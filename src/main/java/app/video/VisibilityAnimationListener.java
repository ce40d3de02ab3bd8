/*
 * Sets a view's final visibility when a fade ends: VISIBLE after a fade-in, otherwise the given
 * hidden value. fadeView makes the view visible before the animation starts, so this end step is
 * what hides it.
 */
package app.video;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
  public final View view;
  public final boolean visible;
  public final int visibilityWhenHidden;

  public VisibilityAnimationListener(View view, boolean visible, int visibilityWhenHidden) {
    this.view = view;
    this.visible = visible;
    this.visibilityWhenHidden = visibilityWhenHidden;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    view.setVisibility(visible ? View.VISIBLE : visibilityWhenHidden);
  }

  @Override
  public final void onAnimationStart(Animation animation) {}

  @Override
  public final void onAnimationRepeat(Animation animation) {}
}
