/*
 * Handles a tap on the ringtone row by building a RingtoneManager picker intent for notification
 * sounds. The picker shows the default entry and has the saved ringtone preselected, and it is
 * started from the fragment for a result.
 */
package app.video;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import com.google.common.base.Strings;

/**
 * Opens the system ringtone picker on the stored ringtone; AlertsSettingsFragment takes its answer
 * (request 1688).
 */
public final class RingtoneRowClickListener implements View.OnClickListener {
    public final AlertsSettingsFragment fragment;

    public RingtoneRowClickListener(AlertsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String value = this.fragment.preferences.getString(NotificationPrefKeys.RINGTONE_URI, null);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        // A missing or empty stored value passes null, so the picker opens with nothing selected
        // instead of parsing an empty uri.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Strings.isNullOrEmpty(value) ? null : Uri.parse(value));
        this.fragment.startActivityForResult(intent, 1688);
    }
}
