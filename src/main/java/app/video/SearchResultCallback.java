package app.video;

/**
 * Holds the share sheet a search page's results belong to.
 */
public final class SearchResultCallback {
    public final SharePreviewDialog controller;

    public SearchResultCallback(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }
}
