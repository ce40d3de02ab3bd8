/*
 * Runs a staggered brighten-and-fade sweep across the dot indicator of the fragment it holds. It
 * leaves the first dot out of the sweep. run checks that the indicator's pager has at least two
 * pages and that the last index is in range. It then cancels any running set, seeds the
 * indicator's per-dot alpha list and starts one combined AnimatorSet. The indicator's drawing
 * reads that alpha list while its animating flag is true.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

import java.util.ArrayList;

public final class CarouselDotsUpdater implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticlesCarouselDialogFragment$5";
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselDotsUpdater(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DotIndicatorView dotIndicatorView = this.fragment.indicatorView;
        if (dotIndicatorView != null) {
            // Index of the last page in the fragment's adapter: with 5 pages this is 4, so dots 1
            // through 4 are animated and dot 0 is skipped.
            int pageCount = ((CarouselPagerAdapter) this.fragment.adapter).getCount() - 1;
            // Needs a pager adapter with at least two pages and a last index from 1 up to below
            // the pager's own count; otherwise run changes nothing.
            boolean valid = (dotIndicatorView.viewPager != null && dotIndicatorView.viewPager.getAdapter() != null) && (1 < dotIndicatorView.viewPager.getAdapter().getCount() && pageCount >= 0 && pageCount < dotIndicatorView.viewPager.getAdapter().getCount()) && pageCount >= 1;
            if (valid) {
                if (dotIndicatorView.animatorSet != null) {
                    dotIndicatorView.animatorSet.cancel();
                }
                dotIndicatorView.animStartIndex = 1;
                dotIndicatorView.animEndIndex = pageCount;
                dotIndicatorView.animating = true;
                // Equals pageCount: one alpha slot per dot from animStartIndex to animEndIndex,
                // and alphaForPosition reads slot position - 1.
                int dotSize = (pageCount - 1) + 1;
                dotIndicatorView.animatedAlphas.clear();
                for (int i = 0; i < dotSize; i++) {
                    dotIndicatorView.animatedAlphas.add(Integer.valueOf(dotIndicatorView.scaledAlpha));
                }
                dotIndicatorView.animatorSet = new AnimatorSet();
                ArrayList<Animator> animatorList = new ArrayList();
                // Each dot brightens quickly with a staggered start, then fades back.
                for (int j = 0; j < dotSize; j++) {
                    AnimatorSet dotAnimatorSet = new AnimatorSet();
                    ValueAnimator valueAnimator1 = new ValueAnimator();
                    valueAnimator1.setDuration(30);
                    // Start delays step by 30 ms per dot, so with 4 dots the brightening starts at
                    // 0, 30, 60 and 90 ms, and each 500 ms fade follows its own brightening.
                    valueAnimator1.setStartDelay((long) (j * 30));
                    valueAnimator1.setFloatValues(new float[]{0.5f, 0.9f});
                    valueAnimator1.addUpdateListener(new AlphaUpdateListenerB(dotIndicatorView, j));
                    ValueAnimator valueAnimator2 = new ValueAnimator();
                    valueAnimator2.setFloatValues(new float[]{0.9f, 0.5f});
                    valueAnimator2.setDuration(500);
                    valueAnimator2.addUpdateListener(new AlphaUpdateListenerA(dotIndicatorView, j));
                    // The last dot starts latest and all durations match, so its fade ends last
                    // and FadeEndListener fires when the whole sweep is over.
                    if (j == dotSize - 1) {
                        valueAnimator2.addListener(new FadeEndListener(dotIndicatorView, true));
                    }
                    dotAnimatorSet.playSequentially(new Animator[]{valueAnimator1, valueAnimator2});
                    animatorList.add(dotAnimatorSet);
                }
                dotIndicatorView.animatorSet.playTogether(animatorList);
                dotIndicatorView.animatorSet.start();
            }
        }
    }
}
