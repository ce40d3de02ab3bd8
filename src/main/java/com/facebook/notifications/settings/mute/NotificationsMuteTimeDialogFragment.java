/*
 * Builds an AlertDialog with one single-choice row per entry of durations, each labelled by
 * TimeFormatter from that many minutes in milliseconds. The selection and confirm listeners both
 * get this fragment, and the show listener enables OK from selectedIndex. When no callback is set
 * before the dialog is made, a Litho context is built around a push-and-sounds component holding a
 * fresh PushAndSoundsState, and a DoNotDisturbConfirmListener from the service locator becomes the
 * callback.
 */
package com.facebook.notifications.settings.mute;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.fragment.app.DialogFragment;

import app.video.ComponentType;
import app.video.DoNotDisturbConfirmListener;
import app.video.DoNotDisturbManager;
import app.video.MuteConfirmCallback;
import app.video.MuteTimeConfirmListener;
import app.video.MuteTimeSelectionListener;
import app.video.PushAndSoundsState;
import app.video.ServiceLocator;
import app.video.TimeFormatter;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/**
 * The notification settings' mute-time picker: one choice per duration (minutes). Its OK button
 * stays off until a duration is picked; OK hands the picked minutes to the callback. Opened
 * without one, its callback is the push-and-sounds settings' (DoNotDisturbConfirmListener on that
 * component's state), so OK mutes for the picked minutes.
 */
public final class NotificationsMuteTimeDialogFragment extends DialogFragment {
    /**
     * A value of -1 means nothing is picked: passed to setSingleChoiceItems it checks no row, and
     * the show listener reads it to decide whether OK is enabled.
     */
    public int selectedIndex = -1;
    /**
     * These are the minutes for each choice, and they must be set before onCreateDialog, which
     * reads their length.
     */
    public int[] durations;
    public MuteConfirmCallback callback;
    public ComponentContext componentContext;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ServiceLocator locator = ServiceLocator.get(requireContext());
        if (this.callback == null) {
            PushAndSoundsState state = new PushAndSoundsState();
            this.componentContext = new ComponentContext(new ComponentContext(requireContext()), new Component("NotificationSettingsPushAndSoundsComponent") {
                @Override
                public StateContainer getStateContainer() {
                    return state;
                }
            });
            this.callback = new DoNotDisturbConfirmListener((DoNotDisturbManager) ServiceLocator.get(34104, locator));
        }
        TimeFormatter formatter = (TimeFormatter) ServiceLocator.get(10527, locator);
        String[] labels = new String[this.durations.length];
        for (int i = 0; i < labels.length; i++) {
            // For example, 30 minutes becomes 30 * 60000 = 1,800,000 ms before formatting.
            labels[i] = formatter.format(ComponentType.DURATION, this.durations[i] * DateUtils.MINUTE_IN_MILLIS);
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(labels, this.selectedIndex, new MuteTimeSelectionListener(this))
                .setPositiveButton(android.R.string.ok, new MuteTimeConfirmListener(this))
                .create();
        // An AlertDialog's buttons exist only once it is shown, so OK is enabled in the show
        // listener and not right after create().
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(this.selectedIndex != -1));
        return dialog;
    }
}
