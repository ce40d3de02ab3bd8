/*
 * Dialog button handler that records a payflows_cancel event through the hub footer controller's
 * static logger, then dismisses the dialog whatever button was pressed.
 */
package app.video;

import android.content.DialogInterface;

public final class ConfirmCancelClickListener implements DialogInterface.OnClickListener {
    public final HubFooterController controller;

    public ConfirmCancelClickListener(HubFooterController hubFooterController) {
        this.controller = hubFooterController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        HubFooterController.logEvent(this.controller, "payflows_cancel");
        dialogInterface.dismiss();
    }
}
