/*
 * Starts carousel cards as they come into view and logs the opening of the first card. onAction
 * opens card 0 once, after readyForLayout is set and pageRouter is assigned. The scroll callbacks
 * start the card being revealed by a drag, at most once per drag.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class CarouselPageChangeListener implements PageChangeCallback, ToastActionListener {
    public final IncomingAnimationBase pageListenerRef = new CarouselPageListenerHolder(this);
    public final OutgoingAnimationBase pageObserverRef = new CarouselPageObserverRef(this);
    public final AnimationBase pageListenerRef2 = new CarouselPageListenerRef(this);
    public CarouselPageLocator pageRouter;
    private boolean settling;
    public NativeCardLogger logger;
    public boolean firstCardShown = false;
    public boolean readyForLayout = false;

    public static void notifyCardVisible(CarouselPageChangeListener carouselPageChangeListener, int index) {
        CarouselHost cardAt;
        if (carouselPageChangeListener.pageRouter != null) {
            cardAt = carouselPageChangeListener.pageRouter.adapter.getCardAt(index);
            if (cardAt != null) {
                cardAt.onStart();
            }
        }
    }

    @Override
    public final void onAction() {
        // firstCardShown makes this one-shot. Until a card exists at index 0, the call does
        // nothing and can safely be repeated.
        if (!this.firstCardShown && this.readyForLayout && this.pageRouter != null) {
            CarouselHost cardAt = this.pageRouter.adapter.getCardAt(0);
            if (cardAt != null) {
                cardAt.onStart();
                Bundle bundle = null;
                Fragment fragment = cardAt.getFragment();
                if (fragment != null) {
                    bundle = fragment.getArguments();
                }
                // The logger keeps a single shared card type, so it is set from this card's
                // arguments just before logging.
                if (bundle != null) {
                    this.logger.cardType = bundle.getString("extra_card_type");
                }
                this.logger.onCardOpened(cardAt);
                this.firstCardShown = true;
            }
        }
    }

    public final void onPageSelected(int position) {
    }

    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            this.settling = false;
        }
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The first scroll callback with a positive offset after a drag begins picks the revealed
        // card. settling then blocks repeats until the next drag.
        if (!this.settling && !(positionOffset <= 0.0F)) {
            // When position equals the current item, the user is pulling toward the next page,
            // e.g. current 2 reveals 3. Otherwise position is the page to the left that is being
            // revealed.
            if (position == ((ViewPager) this.pageRouter.viewPager).getCurrentItem()) {
                notifyCardVisible(this, position + 1);
            } else {
                notifyCardVisible(this, position);
            }
            this.settling = true;
        }
    }
}
