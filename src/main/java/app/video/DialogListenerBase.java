package app.video;

import android.content.DialogInterface;

/**
 * Listener of the payments error dialogs: the button press goes to onClick, which by default
 * closes the dialog as a cancel does; a cancel goes to onCancelled.
 */
public abstract class DialogListenerBase {
    public void onClick(DialogInterface dialog) {
        dialog.dismiss();
        onCancelled(dialog);
    }

    public void onCancelled(DialogInterface dialog) {
    }
}
