/*
 * Flips the stored vibrate flag and shows the new value on the fragment's vibrate row.
 */
package app.video;

import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class VibrateToggleClickListener implements View.OnClickListener {
    public final AlertsSettingsFragment fragment;

    public VibrateToggleClickListener(AlertsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FbSharedPreferences preferences = this.fragment.preferences;
        ConfigKey vibrateKey = NotificationPrefKeys.VIBRATE_ENABLED;
        // It reads with the same true default as onCreateView, so an unset flag becomes false on
        // the first tap.
        boolean nowVibrate = !preferences.getBoolean(vibrateKey, true);

        AlertsSettingsFragment fragment = this.fragment;
        PreferencesEditor editor = fragment.preferences.edit();
        editor.putBoolean(vibrateKey, nowVibrate);
        editor.commit();
        // The row is updated only after commit, so the row shows the value that was saved.
        fragment.vibrateRow.setChecked(nowVibrate);
    }
}
