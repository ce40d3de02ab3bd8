package app.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the shrink again each time its run ends, while the view is running, so the tail keeps
 * following the head 800 ms behind it.
 */
public final class ShrinkAnimatorListener extends AnimatorListenerAdapter {
    public final InchwormAnimatedView view;

    public ShrinkAnimatorListener(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.view.running) {
            this.view.handler.post(this.view.restartRunnable);
        }
    }
}
