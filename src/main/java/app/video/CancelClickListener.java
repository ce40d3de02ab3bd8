/*
 * Dialog button handler that dismisses the dialog and then reports cancellation through the owning
 * TicketPurchaseController's listener.
 */
package app.video;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final TicketPurchaseController parent;

    public CancelClickListener(TicketPurchaseController controller) {
        this.parent = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.parent.listener.onCancelled();
    }
}
