/*
 * Turns the reveal animator's values into fake-drag steps on the pager.
 */
package app.video;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

public final class NudgeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NudgeController controller;
    public final ViewPager pager;

    public NudgeUpdateListener(NudgeController nudgeController, ViewPager viewPager) {
        this.controller = nudgeController;
        this.pager = viewPager;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        if (this.pager.isFakeDragging()) {
            // The step is the animated value minus the current scrollX in LTR, or plus it in RTL;
            // for example, value 100 and scrollX 30 give 70 or 130. Nothing moves unless a fake
            // drag is in progress.
            this.pager.fakeDragBy(this.controller.rtlHelper.isRtl() ? intValue + this.pager.getScrollX() : intValue - this.pager.getScrollX());
        }
    }
}
