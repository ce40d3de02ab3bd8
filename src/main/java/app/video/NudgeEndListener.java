/*
 * Cleans up after the nudge animation from NudgeController.startNudge finishes, then reports
 * completion.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager.widget.ViewPager;

public final class NudgeEndListener extends AnimatorListenerAdapter {
    public final NudgeController controller;
    public final ViewPager pager;

    public NudgeEndListener(NudgeController nudgeController, ViewPager viewPager) {
        this.controller = nudgeController;
        this.pager = viewPager;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Ends a fake drag only if one is running, since ViewPager.endFakeDrag throws when none is
        // in progress.
        if (this.pager.isFakeDragging()) {
            this.pager.endFakeDrag();
        }
        // Both animators lose all their listeners, so the next reveal or nudge starts from empty
        // listener lists.
        this.controller.revealAnimator.removeAllUpdateListeners();
        this.controller.revealAnimator.removeAllListeners();
        this.controller.nudgeAnimator.removeAllUpdateListeners();
        this.controller.nudgeAnimator.removeAllListeners();
        // callback may be null; NudgeRevealAction leaves it null, and then no notification
        // happens.
        if (this.controller.callback != null) {
            this.controller.callback.onNudgeComplete();
        }
    }
}
