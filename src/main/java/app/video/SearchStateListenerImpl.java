/*
 * When the search page closes, steps the share sheet's flipper back one page, using a new
 * ShareSheetAnimation for both the incoming and outgoing page.
 */
package app.video;

import android.widget.ViewFlipper;

/**
 * Flips the share sheet back from the search page to its first page.
 */
public final class SearchStateListenerImpl implements SearchStateListener {
    public final SharePreviewDialog controller;

    public SearchStateListenerImpl(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }

    @Override
    public void onSearchClosed() {
        ViewFlipper flipper = controller.viewFlipper;
        // Nothing happens when there is no flipper or it already shows its first child, because
        // showPrevious on child 0 would wrap round to the last page.
        if (flipper != null && flipper.getDisplayedChild() != 0) {
            ShareSheetAnimation animation = new ShareSheetAnimation();
            flipper.setInAnimation(animation);
            flipper.setOutAnimation(animation);
            flipper.showPrevious();
        }
    }
}
