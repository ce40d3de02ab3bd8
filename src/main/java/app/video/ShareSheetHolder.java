/*
 * Holds a reference to the share preview dialog controller for other objects.
 */
package app.video;

public final class ShareSheetHolder {
    public final SharePreviewDialog controller;

    public ShareSheetHolder(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }
}
