/*
 * Positive-button handler of the mute-time dialog. It passes the minutes at the recorded index,
 * along with the fragment's component context, to the fragment's callback.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.notifications.settings.mute.NotificationsMuteTimeDialogFragment;

public final class MuteTimeConfirmListener implements DialogInterface.OnClickListener {
    public final NotificationsMuteTimeDialogFragment fragment;

    public MuteTimeConfirmListener(NotificationsMuteTimeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NotificationsMuteTimeDialogFragment fragment = this.fragment;
        // Nothing is sent while the index is -1, meaning no choice has been made, or when no
        // callback is set.
        if (fragment.selectedIndex != -1 && fragment.callback != null) {
            MuteConfirmCallback callback = fragment.callback;
            int selectedMinutes = fragment.durations[fragment.selectedIndex];
            callback.onMuteConfirmed(selectedMinutes, fragment.componentContext);
        }
    }
}
