/*
 * On dialog cancel, finishes the host reached through PinCancelContext with result code 0 and no
 * payload.
 */
package app.video;

import android.content.DialogInterface;

public final class PinCancelDialogListener extends DialogListenerBase {
    public final PinCancelContext host;

    public PinCancelDialogListener(PinCancelContext pinCancelContext) {
        this.host = pinCancelContext;
    }

    public final void onCancelled(DialogInterface dialogInterface) {
        this.host.host.finishWithResult(0, null);
    }
}
