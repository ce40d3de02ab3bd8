/*
 * Holds a ScrollingCarouselPager reference for an event-bus callback; the no-argument constructor
 * leaves it null.
 */
package app.video;

public final class PagerDragCallback extends PaywallBaseThree {
    public ScrollingCarouselPager pager;

    public PagerDragCallback() {
    }

    public PagerDragCallback(ScrollingCarouselPager pager) {
        this();
        this.pager = pager;
    }
}
