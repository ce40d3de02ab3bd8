/*
 * Forwards the dialog's dismiss event to its controller's dismissMenu, which resets the input
 * mode, notifies the sheet listener and logs the dismissal. With no controller, a dismiss does
 * nothing here.
 */
package app.video;

import android.content.DialogInterface;

public final class FloatingMenuDismissListener implements DialogInterface.OnDismissListener {
    public final FloatingMenuDialog dialog;

    public FloatingMenuDismissListener(final FloatingMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(final DialogInterface dialogInterface) {
        FloatingMenuController floatingMenuController = this.dialog.controller;
        if (floatingMenuController != null) {
            floatingMenuController.dismissMenu();
        }
    }
}
