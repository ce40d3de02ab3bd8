/*
 * When the carousel banner reports ready, this dismisses the banner, plays the reveal animation on
 * the dialog's pager, and stores index + 1 under a nudge-count preference.
 */
package app.video;

import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class NudgeRevealAction implements BannerCallback {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final int index;

    public NudgeRevealAction(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, int index) {
        this.fragment = instantArticlesCarouselDialogFragment;
        this.index = index;
    }

    public final void onCarouselReady(InterstitialBanner banner) {
        ((Popover) banner).dismissAnimated();
        if (this.fragment.viewPager != null) {
            // reveal is true, so when the reveal ends, RevealEndListener chains into startNudge.
            NudgeController nudgeController = new NudgeController(this.fragment.viewPager, true);
            if (nudgeController.pagerRef.get() != null) {
                // With no callback, neither completion hook fires for this run.
                nudgeController.callback = null;
                int distance = DimensionUtil.dpToPx(((ViewPager) nudgeController.pagerRef.get()).getContext(), 80.0f);
                DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
                long duration = 400;
                ViewPager viewPager = (ViewPager) nudgeController.pagerRef.get();
                // Mirrors startNudge's guard but uses a decelerating interpolator over the same 0
                // to 80 dp in 400 ms.
                if (viewPager != null && !nudgeController.revealAnimator.isRunning() && !nudgeController.nudgeAnimator.isRunning()) {
                    nudgeController.revealAnimator.setInterpolator(decelerateInterpolator);
                    nudgeController.revealAnimator.setIntValues(0, distance);
                    nudgeController.revealAnimator.setDuration(duration);
                    nudgeController.revealAnimator.removeAllUpdateListeners();
                    nudgeController.revealAnimator.removeAllListeners();
                    nudgeController.revealAnimator.addUpdateListener(new NudgeUpdateListener(nudgeController, viewPager));
                    nudgeController.revealAnimator.addListener(new RevealEndListener(nudgeController, viewPager));
                    nudgeController.revealAnimator.start();
                }
            }
        }
        // Runs even when there is no pager, so the count advances whether or not the animation
        // played; for example, index 2 stores 3.
        PreferencesEditor edit = this.fragment.preferences.edit();
        // useAlternateKeys selects which of the two preference keys receives the count.
        edit.putInt(this.fragment.useAlternateKeys ? CarouselPrefKeys.ALT_NUDGE_COUNT : CarouselPrefKeys.NUDGE_COUNT, this.index + 1);
        edit.commit();
    }
}
