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

    /** Puts the two buttons on the dialog. */
    public static void addButtons(Context context, AlertDialog.Builder builder, DialogButtons buttons) {
        builder.setPositiveButton(buttons.positiveText, buttons.positiveListener);
        builder.setNegativeButton(buttons.negativeText, buttons.negativeListener);
    }
}
