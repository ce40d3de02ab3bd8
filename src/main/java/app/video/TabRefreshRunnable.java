/*
 * Click action for the tab's loading row: running it asks the keyboard's component builder
 * provider, looked up through the adapter's registry, to refresh.
 */
package app.video;

public final class TabRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.stickers.keyboard.StickerTabbedPagerAdapter$3$1";
    public final StickerTabbedPagerAdapter adapter;

    public TabRefreshRunnable(StickerTabbedPagerAdapter stickerTabbedPagerAdapter) {
        this.adapter = stickerTabbedPagerAdapter;
    }

    @Override
    public final void run() {
        ((ComponentBuilderProvider) ServiceLocator.get(3, 10453, this.adapter.context.serviceRegistry)).refresh();
    }
}
