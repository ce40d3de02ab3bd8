package app.video;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Wires the payments dialogs' buttons to their listeners.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** The OK button goes to the listener's onClick, a cancel to its onCancelled. */
    public static void setDismissListener(Context context, AlertDialog.Builder builder, DialogListenerBase listener) {
        builder.setPositiveButton(context.getString(android.R.string.ok), (dialog, which) -> listener.onClick(dialog));
        builder.setOnCancelListener(listener::onCancelled);
    }
}
