/*
 * Restarts the indicator's current AnimatorSet when run, if one exists; the indicator keeps one
 * instance, and cancelAnimations removes any pending post of it.
 */
package app.video;

import android.animation.AnimatorSet;

public final class DotIndicatorStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.DotCarouselPageIndicator$1";
    public final DotIndicatorView indicator;

    public DotIndicatorStartRunnable(DotIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        AnimatorSet animatorSet = this.indicator.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
