/*
 * Runnable that redraws the share preview dialog by calling SharePreviewDialog.updateView, so a
 * refresh can be queued as a task.
 */
package app.video;

public final class ShareSheetRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.lightweightmessaging.newsfeed.LightWeightMessagingNewsfeedShareSheetController$7";
    public final SharePreviewDialog controller;

    public ShareSheetRefreshRunnable(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }

    @Override
    public final void run() {
        SharePreviewDialog.updateView(this.controller);
    }
}
