package app.video;

import androidx.viewpager.widget.ViewPager;

public final class StickerPagerRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.stickers.keyboard.StickerKeyboardView$6";
    public final StickerKeyboardView keyboard;

    public StickerPagerRefreshRunnable(final StickerKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * The A0K value is read before A0X sets the adapter again, then passed to A0Q afterwards.
     */
    @Override
    public final void run() {
        final StickerTabbedPager pagerView = this.keyboard.pagerView;
        final int position = ((ViewPager) pagerView.pager).A0K();
        ((ViewPager) pagerView.pager).A0X(pagerView.adapter);
        ((ViewPager) pagerView.pager).A0Q(position);
    }
}
