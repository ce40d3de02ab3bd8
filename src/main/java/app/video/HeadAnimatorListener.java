package app.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the head again each time its run ends, while the view is running: the head loops every
 * 1500 ms from start() until stop().
 */
public final class HeadAnimatorListener extends AnimatorListenerAdapter {
    public final InchwormAnimatedView view;

    public HeadAnimatorListener(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.view.running) {
            this.view.handler.post(this.view.startRunnable);
        }
    }
}
