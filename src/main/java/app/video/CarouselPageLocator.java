/*
 * Bundles the carousel's dialog fragment, pager and adapter so that other code can reach them
 * together and look up cards by position. currentCardType holds a card name that the swipe
 * navigator matches when jumping to the athens card.
 */
package app.video;

import androidx.fragment.app.Fragment;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselPageLocator {
    public final CarouselPagerAdapter adapter;
    public String currentCardType;
    public final InstantArticlesCarouselDialogFragment fragment;
    public final ScrollingCarouselPager viewPager;

    public CarouselPageLocator(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, ScrollingCarouselPager scrollingCarouselPager, CarouselPagerAdapter carouselPagerAdapter) {
        this.fragment = instantArticlesCarouselDialogFragment;
        this.viewPager = scrollingCarouselPager;
        this.adapter = carouselPagerAdapter;
    }

    public final int indexOfCard(CarouselHost carouselHost) {
        // Matches by identity, not by CarouselPageEntry.equals; -1 means the card is not in the
        // carousel.
        for (int i = 0; i < this.adapter.cards.size(); i++) {
            if (((CarouselPageEntry) this.adapter.cards.get(i)).card == carouselHost) {
                return i;
            }
        }
        return -1;
    }

    public final Fragment getFragmentAt(int i) {
        CarouselHost cardAt = this.adapter.getCardAt(i);
        if (cardAt != null) {
            return cardAt.getFragment();
        }
        return null;
    }
}
