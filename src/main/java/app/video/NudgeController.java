/*
 * Owns two animators that shift a ViewPager through fake drags to hint at the carousel. The reveal
 * animator, started by NudgeRevealAction, and the nudge animator, started by startNudge, each run
 * from 0 to 80 dp over 400 ms. When the reveal ends with reveal set, RevealEndListener starts the
 * nudge. The nudge's end listener then clears both animators and notifies callback.
 */
package app.video;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

public final class NudgeController {
    public NudgeCallback callback;
    public final ValueAnimator nudgeAnimator;
    /**
     * Held weakly so the controller does not keep the pager alive; every use must check for null.
     */
    public final WeakReference pagerRef;
    public final ValueAnimator revealAnimator;
    /**
     * Registered on the event bus in the constructor, so it lives as long as that registration.
     */
    private final BaseDragCallback revealDragCallback = new RevealDragCallback(this);

    public int revealScrollX = 0;
    public BlockEventBus eventBus;
    public AccessibilityUtils rtlHelper;
    public boolean reveal;

    public NudgeController(ViewPager viewPager, boolean reveal) {
        ServiceLocator from = ServiceLocator.get(viewPager.getContext());
        this.eventBus = BlockEventBus.get(from);
        this.rtlHelper = AccessibilityUtils.getInstance(from);
        ((BlockEventBus) this.eventBus).register(this.revealDragCallback);
        this.reveal = reveal;
        this.pagerRef = new WeakReference(viewPager);
        this.revealAnimator = new ValueAnimator();
        this.nudgeAnimator = new ValueAnimator();
    }

    public final void startNudge() {
        ViewPager viewPager = (ViewPager) this.pagerRef.get();
        // Refuses to start while either animator is running, so a reveal and a nudge never
        // overlap.
        if (viewPager != null && !this.revealAnimator.isRunning() && !this.nudgeAnimator.isRunning()) {
            int distance = DimensionUtil.dpToPx(((ViewPager) this.pagerRef.get()).getContext(), 80.0f);
            this.nudgeAnimator.setInterpolator(new AccelerateInterpolator());
            this.nudgeAnimator.setIntValues(0, distance);
            this.nudgeAnimator.setDuration(400);
            ValueAnimator valueAnimator = this.nudgeAnimator;
            // Old listeners are cleared first, because the same animator instance is reused on
            // every call.
            valueAnimator.removeAllUpdateListeners();
            ValueAnimator valueAnimator2 = this.nudgeAnimator;
            valueAnimator2.removeAllListeners();
            this.nudgeAnimator.addUpdateListener(new RevealUpdateListener(this, viewPager));
            this.nudgeAnimator.addListener(new NudgeEndListener(this, viewPager));
            this.nudgeAnimator.start();
        }
    }
}
