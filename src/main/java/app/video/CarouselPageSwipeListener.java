/*
 * Tracks which carousel page is current. When the pager moves to another page, it hides and logs
 * the card being left, then starts and logs the card being entered. Changes are detected on
 * scroll-state transitions, by comparing the pager's current item with currentPage. A change found
 * at drag start, or at the idle that follows a drag, also marks the entered card as opened by
 * swiping.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class CarouselPageSwipeListener implements PageChangeCallback {
    public final CarouselPagerAdapter adapter;
    public int currentPage;
    private boolean settling = false;
    private final NativeCardLogger logger;
    private final ScrollingCarouselPager viewPager;

    public CarouselPageSwipeListener(ScrollingCarouselPager viewPager, NativeCardLogger logger) {
        this.viewPager = viewPager;
        // The adapter is read once here, so the pager must already have its CarouselPagerAdapter
        // set.
        this.adapter = (CarouselPagerAdapter) ((ViewPager) viewPager).getAdapter();
        this.logger = logger;
    }

    public final void onPageSelected(int i) {
    }

    public final void onPageScrollStateChanged(int i) {
        switch (i) {
            // At idle, a change reached without dragging, such as a programmatic jump, is handled
            // with settling false and so is not marked swiped. The flag is cleared only after the
            // check.
            case 0:
                int currentItem = ((ViewPager) this.viewPager).getCurrentItem();
                if (this.currentPage != currentItem) {
                    onPageChanged(currentItem);
                }
                this.settling = false;
                return;
            // At drag start, settling is set first so that a change found here counts as a swipe.
            case 1:
                this.settling = true;
                currentItem = ((ViewPager) this.viewPager).getCurrentItem();
                if (currentItem != this.currentPage) {
                    onPageChanged(currentItem);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    private void onPageChanged(int i) {
        CarouselPageSwipeListener.markSwipe(this, this.currentPage, i, this.settling);
        // The card being left is looked up before currentPage moves, and is logged with its own
        // card type.
        CarouselHost cardAt = this.adapter.getCardAt(this.currentPage);
        if (cardAt != null) {
            cardAt.hideCarousel();
            Bundle bundle = null;
            Fragment fragment = cardAt.getFragment();
            if (fragment != null) {
                bundle = fragment.getArguments();
            }
            if (bundle != null) {
                this.logger.cardType = bundle.getString("extra_card_type");
            }
            this.logger.onCardClosed(cardAt);
        }
        cardAt = this.adapter.getCardAt(i);
        if (cardAt != null) {
            cardAt.onStop();
            Fragment fragment2 = cardAt.getFragment();
            if (fragment2 != null) {
                Bundle arguments = fragment2.getArguments();
                if (arguments != null) {
                    this.logger.cardType = arguments.getString("extra_card_type");
                }
            }
            this.logger.onCardOpened(cardAt);
        }
        this.currentPage = i;
    }

    /**
     * With z false this does nothing. Otherwise i is the page left and i2 the page entered. When
     * both have fragments, the entered fragment's arguments get open_action "swiped" and, if
     * present, the left fragment's article id as their source article id.
     */
    public static void markSwipe(CarouselPageSwipeListener carouselPageSwipeListener, int i, int i2, boolean z) {
        if (z) {
            CarouselHost cardAt = carouselPageSwipeListener.adapter.getCardAt(i2);
            CarouselHost cardAt2 = carouselPageSwipeListener.adapter.getCardAt(i);
            Fragment fragment = null;
            Fragment fragment2 = cardAt != null ? cardAt.getFragment() : null;
            if (cardAt2 != null) {
                fragment = cardAt2.getFragment();
            }
            if (fragment2 != null && fragment != null) {
                Bundle arguments = fragment2.getArguments();
                Bundle arguments2 = fragment.getArguments();
                if (arguments != null) {
                    arguments.putString("open_action", "swiped");
                }
                if (arguments != null && arguments2 != null) {
                    arguments.putString("athens_source_article_id", arguments2.getString("extra_instant_articles_id"));
                }
            }
        }
    }
}
