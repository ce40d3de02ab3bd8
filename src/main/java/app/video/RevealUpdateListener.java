/*
 * Drives the pager's fake drag from the nudge animator's values.
 */
package app.video;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NudgeController controller;
    public final ViewPager pager;

    public RevealUpdateListener(NudgeController nudgeController, ViewPager viewPager) {
        this.controller = nudgeController;
        this.pager = viewPager;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.pager.isFakeDragging()) {
            // Step = -(value - (revealScrollX - scrollX)); for example, revealScrollX 160, scrollX
            // 150 and value 50 give -(50 - 10) = -40.
            this.pager.fakeDragBy(-(((Integer) valueAnimator.getAnimatedValue()).intValue() - (this.controller.revealScrollX - this.pager.getScrollX())));
        }
    }
}
