package app.video;

import android.content.DialogInterface;

/**
 * Cancelling the error dialog, e.g. with back, also reports cancellation.
 */
public final class CancelListener3 implements DialogInterface.OnCancelListener {
    public final TicketPurchaseController parent;

    public CancelListener3(TicketPurchaseController controller) {
        this.parent = controller;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.parent.listener.onCancelled();
    }
}
