/*
 * A ViewPager for the carousel that notifies registered CarouselPageChangeListeners of every
 * programmatic page change and lets the current page's fragment veto touch interception. init sets
 * up RTL state and the page margin, and registers two callbacks on the shared event bus. Attaching
 * to a window installs the scrolling-sibling Behavior, so the pager follows the collapsing header.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.instantarticles.view.InstantArticlesCollapsingHeader;

import java.util.HashSet;
import java.util.Set;

@CoordinatorLayout.DefaultBehavior(InstantArticlesCollapsingHeader.ScrollingSiblingBehavior.class)
public class ScrollingCarouselPager extends BaseCarouselPager {
    public CarouselPageLocator pagerHolder;
    public BlockEventBus eventBus;
    public AccessibilityUtils rtlHelper;

    private final BaseDragCallback scrollCallback = new PagerScrollCallback(this);
    private final PagerDragCallback pageCallback = new PagerDragCallback(this);
    /**
     * A hash set, so a listener added twice is notified once, and notification order is not fixed.
     */
    public final Set listeners = new HashSet();
    /**
     * Read once in init, so a later RTL change is not reflected here.
     */
    public boolean isRtl;
    public boolean interceptDisabled = false;

    public ScrollingCarouselPager(Context context) {
        super(context);
        init();
    }

    public ScrollingCarouselPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        ServiceLocator from = ServiceLocator.get(getContext());
        this.rtlHelper = AccessibilityUtils.getInstance(from);
        this.eventBus = BlockEventBus.get(from);
        this.isRtl = this.rtlHelper.isRtl();
        setPageMargin(getResources().getDimensionPixelSize(2132148266));
        ((BlockEventBus) this.eventBus).register(this.scrollCallback);
        ((BlockEventBus) this.eventBus).register(this.pageCallback);
    }

    @Override
    public final void setCurrentItem(int item) {
        // Listeners are notified after the pager has moved, with the requested item as passed in.
        super.setCurrentItem(item);
        for (CarouselPageChangeListener carouselPageChangeListener : (Set<CarouselPageChangeListener>) this.listeners) {
            CarouselPageChangeListener.notifyCardVisible(carouselPageChangeListener, item);
        }
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        for (CarouselPageChangeListener carouselPageChangeListener : (Set<CarouselPageChangeListener>) this.listeners) {
            CarouselPageChangeListener.notifyCardVisible(carouselPageChangeListener, item);
        }
    }

    public final boolean isRtlLayout() {
        return this.isRtl;
    }

    @Override
    public final void onAttachedToWindow() {
        // After the super call, the layout params are cast to CoordinatorLayout.LayoutParams,
        // which assumes a CoordinatorLayout parent; each attach installs a fresh Behavior.
        super.onAttachedToWindow();
        ((CoordinatorLayout.LayoutParams) getLayoutParams()).setBehavior(new InstantArticlesCollapsingHeader.ScrollingSiblingBehavior(getContext()));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        TouchConsumer consumer;
        if (this.pagerHolder != null) {
            // If the current fragment claims the touch, or interception is disabled, the pager
            // returns false so its children keep the gesture.
            if (!this.interceptDisabled && ((consumer = (TouchConsumer) this.pagerHolder.getFragmentAt(((ViewPager) this.pagerHolder.viewPager).getCurrentItem())) == null || !consumer.consumesTouch(motionEvent))) {
                try {
                    // An IllegalArgumentException from the superclass is treated as no
                    // interception rather than propagated.
                    return super.onInterceptTouchEvent(motionEvent);
                } catch (IllegalArgumentException unused) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            // Without a holder there is no fragment to ask, so only the superclass decides.
            try {
                return super.onInterceptTouchEvent(motionEvent);
            } catch (IllegalArgumentException unused2) {
                return false;
            }
        }
    }
}
