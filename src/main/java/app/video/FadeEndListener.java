/*
 * Decides what a DotIndicatorView does when one fade animation ends: stop, or schedule the next
 * cycle.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final boolean repeat;
    public final DotIndicatorView view;

    public FadeEndListener(DotIndicatorView dotIndicatorView, boolean repeat) {
        this.view = dotIndicatorView;
        this.repeat = repeat;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Stops when the view is no longer animating or this listener is one-shot; otherwise it
        // reruns the start runnable after 3000 ms.
        if (!this.view.animating || !this.repeat) {
            this.view.cancelAnimations();
            return;
        }
        this.view.postDelayed(this.view.startAnimationsRunnable, 3000L);
    }
}
