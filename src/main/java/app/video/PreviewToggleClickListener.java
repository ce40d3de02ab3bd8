/*
 * Flips the stored preview flag and shows the new value on the fragment's preview row.
 */
package app.video;

import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PreviewToggleClickListener implements View.OnClickListener {
    public final AlertsSettingsFragment fragment;

    public PreviewToggleClickListener(AlertsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FbSharedPreferences preferences = this.fragment.preferences;
        ConfigKey previewKey = NotificationPrefKeys.PREVIEW_ENABLED;
        // It reads with the same true default as onCreateView, so an unset flag becomes false on
        // the first tap.
        boolean nowPreview = !preferences.getBoolean(previewKey, true);

        AlertsSettingsFragment fragment = this.fragment;
        PreferencesEditor editor = fragment.preferences.edit();
        editor.putBoolean(previewKey, nowPreview);
        editor.commit();
        // The row is updated only after commit, so the row shows the value that was saved.
        fragment.previewRow.setChecked(nowPreview);
    }
}
