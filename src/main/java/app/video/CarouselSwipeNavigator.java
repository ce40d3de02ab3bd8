/*
 * Handles carousel navigation actions from component props. A target card name jumps to that card;
 * otherwise a swipe_back or swipe_forward value moves one page with wraparound. The pager is
 * reached through the locator held by a shared carousel state holder, and nothing happens while
 * that locator is null.
 */
package app.video;

import androidx.viewpager.widget.ViewPager;

public final class CarouselSwipeNavigator extends ServerActionHandler {
    private final ComponentProps componentProps;
    private ScopedProvider injector;

    public CarouselSwipeNavigator(InjectorLike injectorLike, ComponentProps componentProps, ActionContext componentContext) {
        super(componentProps, componentContext);
        this.injector = new ScopedProvider(1, injectorLike);
        this.componentProps = componentProps;
    }

    /**
     * Records the move from page i to page i2, with its open action, on the state holder before
     * animating the pager there.
     */
    private void scrollToPage(int i, int i2, String openAction) {
        CarouselStateHolder carouselStateHolder = (CarouselStateHolder) ServiceLocator.get(0, 32827, this.injector);
        if (carouselStateHolder.locator != null) {
            carouselStateHolder.scrollTo(i, i2, openAction);
            ((ViewPager) ((CarouselStateHolder) ServiceLocator.get(0, 32827, this.injector)).locator.viewPager).setCurrentItem(i2, true);
        }
    }

    public final void onNavigate(ActionContext c) {
        this.componentProps.getString(33);
        this.componentProps.checkFlag(38);
        this.componentProps.checkFlag(127);
        String string = this.componentProps.getString(35);
        String openAction = this.componentProps.getString(41);
        String targetCardName = this.componentProps.getString(40);
        this.componentProps.getString(36);
        CarouselPageLocator carouselPageLocator = ((CarouselStateHolder) ServiceLocator.get(0, 32827, this.injector)).locator;
        if (carouselPageLocator != null) {
            int x = ((ViewPager) carouselPageLocator.viewPager).getCurrentItem();
            // A named target takes priority over the direction value.
            if (!StringUtil.isBlank(targetCardName)) {
                // The athens target is matched against the locator's currentCardType, not the
                // given name, and jumps without recording the move through scrollTo.
                if (StringUtil.equals("athens", targetCardName)) {
                    carouselPageLocator = ((CarouselStateHolder) ServiceLocator.get(0, 32827, this.injector)).locator;
                    if (carouselPageLocator != null && (carouselPageLocator instanceof CarouselPageLocator)) {
                        for (int i = 0; i < carouselPageLocator.adapter.getCount(); i++) {
                            CarouselHost cardAt = carouselPageLocator.adapter.getCardAt(i);
                            if (cardAt != null && StringUtil.equals(cardAt.getName(), carouselPageLocator.currentCardType)) {
                                ((ViewPager) carouselPageLocator.viewPager).setCurrentItem(i, true);
                                return;
                            }
                        }
                    }
                    return;
                }
                // The first card whose name equals the target wins; no match leaves the pager
                // where it is.
                for (int i = 0; i < carouselPageLocator.adapter.getCount(); i++) {
                    CarouselHost cardAt2 = carouselPageLocator.adapter.getCardAt(i);
                    if (cardAt2 != null && StringUtil.equals(cardAt2.getName(), targetCardName)) {
                        scrollToPage(x, i, openAction);
                        return;
                    }
                }
            } else if (StringUtil.equals(string, "swipe_back")) {
                // Wraps from the first page to the last: with 3 cards, x=0 goes to 2.
                scrollToPage(x, x == 0 ? carouselPageLocator.adapter.getCount() - 1 : x - 1, openAction);
            } else if (StringUtil.equals(string, "swipe_forward")) {
                // Wraps from the last page to the first: with 3 cards, x=2 goes to 0.
                scrollToPage(x, x != carouselPageLocator.adapter.getCount() - 1 ? x + 1 : 0, openAction);
            }
        }
    }
}
