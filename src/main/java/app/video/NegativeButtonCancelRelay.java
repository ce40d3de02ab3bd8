/*
 * Relays a dialog cancel to the wrapped click listener as index -2
 * (DialogInterface.BUTTON_NEGATIVE), so cancel and the negative button share one code path.
 */
package app.video;

import android.content.DialogInterface;

public final class NegativeButtonCancelRelay implements DialogInterface.OnCancelListener {
    public final DialogInterface.OnClickListener listener;

    public NegativeButtonCancelRelay(DialogInterface.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onClick(dialogInterface, -2);
    }
}
