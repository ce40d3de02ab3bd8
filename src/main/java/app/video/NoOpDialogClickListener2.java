package app.video;

import android.content.DialogInterface;

/**
 * Dialog click handler that does nothing, for places where a listener is required.
 */
public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
