/*
 * Wraps a caller-supplied Dialog in a DialogFragment and forwards cancel events to an optional
 * listener, so both public fields must be set before the dialog is created.
 */
package app.video;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public final class CancelableDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener = null;
    public Dialog dialog = null;

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            // With no dialog set, turning off shows-dialog keeps the fragment from treating the
            // null returned below as a dialog to show.
            this.setShowsDialog(false);
        }
        return this.dialog;
    }
}
