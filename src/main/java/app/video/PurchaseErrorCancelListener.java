/*
 * Registered by showErrorDialog as the error dialog's cancel listener, so a dialog closed without
 * its button still reports onCancelled to the controller's listener.
 */
package app.video;

import android.content.DialogInterface;

public final class PurchaseErrorCancelListener implements DialogInterface.OnCancelListener {
    public final TicketPurchaseController parent;

    public PurchaseErrorCancelListener(TicketPurchaseController controller) {
        this.parent = controller;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.parent.listener.onCancelled();
    }
}
