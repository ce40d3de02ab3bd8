/*
 * Runnable that sets the keyboard's tabbed pager to its own adapter again, so the pages are
 * rebuilt from the adapter, while keeping the user on the same page.
 */
package app.video;

import androidx.viewpager.widget.ViewPager;

public final class StickerPagerRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.stickers.keyboard.StickerKeyboardView$6";
    public final StickerKeyboardView keyboard;

    public StickerPagerRefreshRunnable(final StickerKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * The current item is read before the adapter is set again, then restored afterwards.
     */
    @Override
    public final void run() {
        final StickerTabbedPager pagerView = this.keyboard.pagerView;
        // ViewPager.setAdapter returns the pager to page 0, so without restoring this value a user
        // on page 3 would land on page 0.
        final int position = ((ViewPager) pagerView.pager).getCurrentItem();
        ((ViewPager) pagerView.pager).setAdapter(pagerView.adapter);
        ((ViewPager) pagerView.pager).setCurrentItem(position);
    }
}
