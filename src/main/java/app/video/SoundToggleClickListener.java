/*
 * Flips the stored sound flag and shows the new value on the fragment's sound row.
 */
package app.video;

import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class SoundToggleClickListener implements View.OnClickListener {
    public final AlertsSettingsFragment fragment;

    public SoundToggleClickListener(AlertsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FbSharedPreferences preferences = this.fragment.preferences;
        ConfigKey soundKey = NotificationPrefKeys.SOUND_ENABLED;
        // It reads with the same true default as onCreateView, so an unset flag becomes false on
        // the first tap.
        boolean nowSound = !preferences.getBoolean(soundKey, true);

        AlertsSettingsFragment fragment = this.fragment;
        PreferencesEditor editor = fragment.preferences.edit();
        editor.putBoolean(soundKey, nowSound);
        editor.commit();
        // The row is updated only after commit, so the row shows the value that was saved.
        fragment.soundRow.setChecked(nowSound);
    }
}
