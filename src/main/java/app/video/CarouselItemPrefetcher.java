/*
 * Prefetches the instant articles on pages near the one the carousel pager shows, keeping a window
 * from prefetchStart to prefetchEnd that slides one page each time a swipe settles on a different
 * page. The controller seeds the window two pages either side of the current item;
 * onPageScrollStateChanged records where a drag began and, when the pager goes idle, moves the
 * window and prefetches the newly exposed edge. prefetchItem reads the article id from the page
 * fragment's arguments and hands it to the prefetch service. itemCount starts at zero, so onAction
 * must run before any position is accepted.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.google.common.base.ExtraObjectsMethodsForWeb;

public final class CarouselItemPrefetcher implements PageChangeCallback, ToastActionListener, CallerContextable, ComponentLifecycle {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticleCarouselItemPrefetcher";
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(CarouselItemPrefetcher.class);
    /**
     * Page the pager last settled on; prefetchItem skips it because it is already on screen.
     */
    public int pagerPosition;
    /**
     * Page shown when the last drag began, or -1 when the dialog has no pager.
     */
    public int scrollStartPosition;
    /**
     * Inclusive window bounds; they may fall outside 0 to itemCount - 1, and prefetchItem then
     * ignores that edge.
     */
    public int prefetchStart;
    public int prefetchEnd;
    /**
     * Page count cached by onAction; while it is zero, prefetchItem rejects every position.
     */
    private int itemCount;
    public final InstantArticlesCarouselDialogFragment dialogFragment;
    public SubscriptionControllerProvider prefetchService;

    public CarouselItemPrefetcher(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        this.dialogFragment = instantArticlesCarouselDialogFragment;
        this.prefetchService = SubscriptionControllerProvider.getInstance(ServiceLocator.get(((Fragment) instantArticlesCarouselDialogFragment).getContext()));
    }

    /**
     * Prefetches position i unless it is the settled page or outside 0 to itemCount - 1; a missing
     * adapter, card, fragment, arguments or an empty id silently skips it. Example: with itemCount
     * 5 and pagerPosition 2, i = 4 is fetched and i = 5 is not.
     */
    public static void prefetchItem(CarouselItemPrefetcher carouselItemPrefetcher, int i) {
        CarouselHost pageableItem;
        Fragment fragment;
        if (i != carouselItemPrefetcher.pagerPosition && i >= 0 && i <= carouselItemPrefetcher.itemCount - 1) {
            CarouselPagerAdapter pageableItemAdapter = carouselItemPrefetcher.dialogFragment.adapter;
            if (pageableItemAdapter == null) {
                pageableItem = null;
            } else {
                pageableItem = pageableItemAdapter.getCardAt(i);
            }
            if (pageableItem != null) {
                fragment = pageableItem.getFragment();
            } else {
                fragment = null;
            }
            if (fragment != null) {
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    String string = bundle.getString("extra_instant_articles_id", null);
                    if (!StringUtil.isNullOrEmpty(string)) {
                        SubscriptionControllerProvider subscriptionControllerProvider = carouselItemPrefetcher.prefetchService;
                        Context context = ((Fragment) carouselItemPrefetcher.dialogFragment).getContext();
                        CallerContext callerContext = CALLER_CONTEXT;
                        // Only the id varies between calls; the context, caller context and
                        // remaining arguments are the same for every page.
                        subscriptionControllerProvider.prefetch(context, string, ExtraObjectsMethodsForWeb.$const$string(223), callerContext, null, null, false);
                    }
                }
            }
        }
    }

    @Override
    public final void onAction() {
        // Refreshes the cached page count from the adapter, using zero when no adapter is
        // attached.
        CarouselPagerAdapter mediaItemList = this.dialogFragment.adapter;
        this.itemCount = mediaItemList == null ? 0 : mediaItemList.getCount();
    }

    public final void onPageScrollStateChanged(int i) {
        // ViewPager reports 1 when a drag starts and 0 when it goes idle; the settling state and
        // any other value are ignored.
        if (i != 0) {
            if (i == 1) {
                ViewPager viewPager = this.dialogFragment.viewPager;
                this.scrollStartPosition = viewPager == null ? -1 : viewPager.getCurrentItem();
            }
        } else {
            ViewPager viewPager2 = this.dialogFragment.viewPager;
            int position = viewPager2 == null ? -1 : viewPager2.getCurrentItem();
            this.pagerPosition = position;
            int startPosition = this.scrollStartPosition;
            // Once the pager settles on a new page, shift the prefetch window one page in that direction.
            if (position != startPosition) {
                // Example: window 1 to 5, a drag from 3 settles on 4, so the window becomes 2 to 6
                // and 6 is prefetched; settling back from 3 on 2 instead gives 0 to 4 and fetches
                // 0. The shift is one page even when the pager moved further.
                if (startPosition < position) {
                    int end = ++this.prefetchEnd;
                    this.prefetchStart++;
                    prefetchItem(this, end);
                    return;
                }
                this.prefetchEnd--;
                prefetchItem(this, --this.prefetchStart);
            }
        }
    }

    /**
     * Left empty: the window moves only on scroll-state changes.
     */
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageSelected(int i) {
    }
}
