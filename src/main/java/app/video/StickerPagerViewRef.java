/*
 * Wraps a tabbed pager reference in a final field; no behavior.
 */
package app.video;

public final class StickerPagerViewRef {
    public final StickerTabbedPager host;

    public StickerPagerViewRef(final StickerTabbedPager host) {
        this.host = host;
    }
}
