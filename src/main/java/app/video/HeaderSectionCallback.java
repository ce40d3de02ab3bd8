package app.video;

/**
 * The share sheet that the sheet's header section belongs to.
 */
public final class HeaderSectionCallback {
    public final SharePreviewDialog controller;

    public HeaderSectionCallback(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }
}
