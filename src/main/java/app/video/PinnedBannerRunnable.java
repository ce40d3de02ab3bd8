/*
 * Runnable that applies one stored visibility value to a block view controller when it runs, so
 * the update can be queued.
 */
package app.video;

public final class PinnedBannerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticlePinnedBannerController$2";
    public final BlockViewController controller;
    public final Integer visibility;

    public PinnedBannerRunnable(BlockViewController controller2, Integer num) {
        this.controller = controller2;
        // The visibility Integer is passed on unchanged, null included.
        this.visibility = num;
    }

    @Override
    public final void run() {
        this.controller.updateVisibility(this.visibility);
    }
}
