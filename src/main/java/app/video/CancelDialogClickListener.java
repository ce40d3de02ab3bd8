/*
 * Dialog button handler that records a payflows_cancel event through the shipping form view's
 * static logger, then dismisses the dialog whatever button was pressed.
 */
package app.video;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final ShippingStyleFormView formView;

    public CancelDialogClickListener(ShippingStyleFormView shippingStyleFormView) {
        this.formView = shippingStyleFormView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ShippingStyleFormView.logEvent(this.formView, "payflows_cancel");
        dialogInterface.dismiss();
    }
}
