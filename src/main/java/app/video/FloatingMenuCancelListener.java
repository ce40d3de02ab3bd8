/*
 * Routes a cancelled floating menu dialog to its controller's dismissMenu, so a cancel reports the
 * same dismissal notification and log entry as a normal dismiss. A dialog with no controller
 * cancels without reporting anything.
 */
package app.video;

import android.content.DialogInterface;

public final class FloatingMenuCancelListener implements DialogInterface.OnCancelListener {
    public final FloatingMenuDialog dialog;

    public FloatingMenuCancelListener(final FloatingMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(final DialogInterface dialogInterface) {
        FloatingMenuController floatingMenuController = this.dialog.controller;
        if (floatingMenuController != null) {
            floatingMenuController.dismissMenu();
        }
    }
}
