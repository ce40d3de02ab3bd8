/*
 * Event-bus callback that only keeps the ScrollingCarouselPager that registers it.
 */
package app.video;

public final class PagerScrollCallback extends BaseDragCallback {
    public final ScrollingCarouselPager pager;
    public PagerScrollCallback(ScrollingCarouselPager pager) {
        this.pager = pager;
    }
}
