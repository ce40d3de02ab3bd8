/*
 * Switches the share dialog into or out of search mode. Entering search expands the sheet and logs
 * a "search" action when a funnel logger exists. Either way, the flag is stored and the view is
 * redrawn.
 */
package app.video;

public final class SearchToggleListener {
    public final SharePreviewDialog controller;

    public SearchToggleListener(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }

    public final void onSearchToggled(boolean z) {
        if (z) {
            this.controller.dialog.setSheetState(SheetState.EXPANDED);
            FunnelEventLogger funnelEventLogger = this.controller.funnelEventLogger;
            if (funnelEventLogger != null) {
                FunnelEventLogger.logAction(funnelEventLogger, "search", null);
            }
        }
        SharePreviewDialog sharePreviewDialog = this.controller;
        sharePreviewDialog.searchMode = z;
        SharePreviewDialog.updateView(sharePreviewDialog);
    }
}
