/*
 * Handles the back key for the share dialog. It steps back inside search when search is showing a
 * later page, and closes the dialog otherwise.
 */
package app.video;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ViewFlipper;

public final class ShareSheetKeyListener implements DialogInterface.OnKeyListener {
    public final SharePreviewDialog controller;

    public ShareSheetKeyListener(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Back key released
        if (i == 4 && keyEvent.getAction() == 1) {
            // z turns true only when a search controller and a view flipper both exist and the
            // flipper shows a child other than index 0. For example, at child 1 the key navigates
            // search back instead of closing the dialog.
            boolean z = false;
            SharePreviewDialog sharePreviewDialog = this.controller;
            if (sharePreviewDialog.searchController != null) {
                ViewFlipper viewFlipper = sharePreviewDialog.viewFlipper;
                if (viewFlipper != null) {
                    if (viewFlipper.getDisplayedChild() != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                }
            }
            if (z && this.controller.searchController != null) {
                this.controller.searchController.navigateBack();
            } else if (this.controller.dialog != null) {
                this.controller.dialog.dismiss();
            }
            return true;
        }
        // Other keys, and the back key press itself, return false and are left to default
        // handling.
        return false;
    }
}
