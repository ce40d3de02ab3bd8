/*
 * Settings screen for notification alerts: a ringtone row plus vibrate, preview and sound
 * switches, each backed by a shared preference. onCreate gets the preferences and context helper
 * from the service locator, so it must run before onCreateView. onCreateView reads the preferences
 * to fill the rows and attaches listeners that flip and save each flag. The ringtone row's
 * subtitle is rebuilt from the stored ringtone URI when the view is created and again when a
 * ringtone-picker result arrives in onActivityResult.
 */
package app.video;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.content.SecureContextHelper;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;

public final class AlertsSettingsFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.notifications.widget.NotificationSettingsAlertsFragment";
    public SecureContextHelper contextHelper;
    public SettingsRow ringtoneRow;
    public SettingsRow vibrateRow;
    public SettingsRow previewRow;

    public SettingsRow soundRow;
    public FbSharedPreferences preferences;

    /**
     * Puts the stored ringtone's title in the ringtone row's subtitle. It does nothing until
     * onCreateView has bound the row.
     */
    private void updateRingtoneTitle() {
        String str;
        if (this.ringtoneRow != null) {
            FbSharedPreferences sharedPreferences = this.preferences;
            ConfigKey prefKey = NotificationPrefKeys.RINGTONE_URI;
            String value = sharedPreferences.getString(prefKey, null);
            Uri ringtoneUri = null;

            // A missing or empty stored string leaves the URI null instead of parsing it.
            if (!Strings.isNullOrEmpty(value)) {
                ringtoneUri = Uri.parse(value);
            }

            // The system default ringtone URI gets a fixed string resource. Any other URI is
            // resolved through RingtoneManager to read its title.
            if (RingtoneManager.isDefault(ringtoneUri)) {
                str = getContext().getResources().getString(2131893890);
            } else {
                str = RingtoneManager.getRingtone(getContext(), ringtoneUri).getTitle(getContext());
            }

            this.ringtoneRow.setSubtitle(str);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater does not attach the view to the container, because the fragment framework
        // adds the returned view itself.
        LinearLayout layout = (LinearLayout) inflater.inflate(2132346188, container, false);

        this.ringtoneRow = (SettingsRow) layout.findViewById(2131368734);
        this.vibrateRow = (SettingsRow) layout.findViewById(2131369311);
        this.previewRow = (SettingsRow) layout.findViewById(2131370277);
        this.soundRow = (SettingsRow) layout.findViewById(2131365908);

        // This call must come after ringtoneRow is found, since updateRingtoneTitle skips when the
        // row is null.
        updateRingtoneTitle();
        this.ringtoneRow.setOnClickListener(new RingtoneRowClickListener(this));

        // An unset preference reads as on (true). The matching listener flips with the same
        // default, so the row and the stored value agree from the first tap.
        this.vibrateRow.setChecked(this.preferences.getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, true));
        // One listener instance serves both a tap on the row and the switch itself, so either
        // gesture flips the same stored flag.
        VibrateToggleClickListener vibrateClickListener = new VibrateToggleClickListener(this);
        this.vibrateRow.setOnClickListener(vibrateClickListener);
        this.vibrateRow.setToggleListener(vibrateClickListener);

        this.previewRow.setChecked(this.preferences.getBoolean(NotificationPrefKeys.PREVIEW_ENABLED, true));
        PreviewToggleClickListener previewClickListener = new PreviewToggleClickListener(this);
        this.previewRow.setOnClickListener(previewClickListener);
        this.previewRow.setToggleListener(previewClickListener);

        this.soundRow.setChecked(this.preferences.getBoolean(NotificationPrefKeys.SOUND_ENABLED, true));
        SoundToggleClickListener soundClickListener = new SoundToggleClickListener(this);
        this.soundRow.setOnClickListener(soundClickListener);
        this.soundRow.setToggleListener(soundClickListener);

        return layout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The title and back button are set only when a host implementing TitleBarHost is found.
        TitleBarHost host = (TitleBarHost) findHost(TitleBarHost.class);
        if (host != null) {
            host.setTitle(2131893889);
            host.setShowBackButton(true);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri;
        String uriStr;
        // Only request 1688 with RESULT_OK (-1) is handled. Other requests and a cancelled picker
        // leave the stored ringtone unchanged.
        if (requestCode == 1688 && resultCode == -1) {
            uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
            // A null picked URI is stored as a null string, which updateRingtoneTitle later reads
            // the same way as an unset value.
            if (uri == null) {
                uriStr = null;
            } else {
                uriStr = uri.toString();
            }
            PreferencesEditor editor = this.preferences.edit();
            editor.putString(NotificationPrefKeys.RINGTONE_URI, uriStr);
            editor.commit();
            // The refresh runs after commit so the subtitle reads the value just saved.
            updateRingtoneTitle();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both dependencies come from the context's service locator. Every other method here reads
        // preferences, so this must run first.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.preferences = SharedPrefsImpl.getInstance(serviceLocator);
        this.contextHelper = SecureContextHelper.get(serviceLocator);
    }
}
