package app.video;

import android.app.Dialog;

/**
 * Holds the dialog a game screen is showing, if any.
 */
public final class QuicksilverDialog {
    public Dialog dialog;

    public static void dismissDialog(QuicksilverDialog holder) {
        holder.dialog.dismiss();
        holder.dialog = null;
    }
}
