/*
 * Runs when the reveal animator ends and chains the reveal into the nudge.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager.widget.ViewPager;

public final class RevealEndListener extends AnimatorListenerAdapter {
    public final NudgeController controller;
    public final ViewPager pager;

    public RevealEndListener(NudgeController nudgeController, ViewPager viewPager) {
        this.controller = nudgeController;
        this.pager = viewPager;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Records where the reveal left the pager. RevealUpdateListener measures the nudge's drag
        // from this value, so it must be set before startNudge.
        this.controller.revealScrollX = this.pager.getScrollX();
        // With reveal off, the fake drag stays open and no nudge follows.
        if (this.controller.reveal) {
            this.pager.endFakeDrag();
            this.controller.startNudge();
        }
        if (this.controller.callback != null) {
            this.controller.callback.onRevealAnimationComplete();
        }
    }
}
