package app.video;

import android.content.DialogInterface;

/**
 * The shipping form's discard dialog: confirming drops the changes and leaves the form.
 */
public final class ConfirmDialogListener extends DialogListenerBase {
    public final ShippingAddressFragment fragment;

    public ConfirmDialogListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog) {
        dialog.dismiss();
        fragment.getHostActivity().finish();
    }
}
