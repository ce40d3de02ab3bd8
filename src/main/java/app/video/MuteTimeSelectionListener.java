/*
 * Records the tapped choice index on the mute-time dialog fragment. MuteTimeConfirmListener later
 * reads this index.
 */
package app.video;

import android.content.DialogInterface;
import android.widget.Button;

import com.facebook.notifications.settings.mute.NotificationsMuteTimeDialogFragment;
import android.app.AlertDialog;

public final class MuteTimeSelectionListener implements DialogInterface.OnClickListener {
    public final NotificationsMuteTimeDialogFragment fragment;

    public MuteTimeSelectionListener(NotificationsMuteTimeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.selectedIndex = which;
        // -1 is DialogInterface.BUTTON_POSITIVE. Picking any choice enables it, and a missing
        // button is skipped.
        Button button = ((AlertDialog) dialog).getButton(-1);
        if (button != null) {
            button.setEnabled(true);
        }
    }
}
