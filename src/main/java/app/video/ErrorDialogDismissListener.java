/*
 * Click handler that dismisses the dialog it is called for.
 */
package app.video;

import android.content.DialogInterface;

public final class ErrorDialogDismissListener extends DialogListenerBase {
    public final void onClick(DialogInterface dialog) {
        dialog.dismiss();
    }
}
