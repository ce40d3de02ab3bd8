/*
 * On each animation frame, sets the controller's infoLayout height to the animated value, rounded
 * to whole pixels.
 */
package app.video;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Gives the offer's code area the animated height.
 */
public final class ExpandAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OfferAdsBarController controller;

    public ExpandAnimatorUpdateListener(OfferAdsBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = controller.infoLayout.getLayoutParams();
        // The animator must produce Float values; a 120.6f frame gives a height of 121.
        params.height = Math.round((Float) animator.getAnimatedValue());
        controller.infoLayout.setLayoutParams(params);
    }
}
