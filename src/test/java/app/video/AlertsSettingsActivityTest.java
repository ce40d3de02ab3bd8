package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertsSettingsActivityTest {
    @Test
    public void togglesWriteThePreferencesAndThePickedRingtoneIsShown() {
        // The default ringtone is stored first: the test runtime plays no ringtone without a uri.
        PreferencesEditor editor = SharedPrefsImpl.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication())).edit();
        editor.putString(NotificationPrefKeys.RINGTONE_URI, Settings.System.DEFAULT_NOTIFICATION_URI.toString());
        editor.commit();
        AlertsSettingsActivity activity = Robolectric.buildActivity(AlertsSettingsActivity.class).setup().get();
        AlertsSettingsFragment fragment = (AlertsSettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(activity.getString(R.string.alerts_settings_title), activity.getTitle().toString());
        SettingsRow ringtone = activity.findViewById(R.id.ringtone_row);
        assertEquals(activity.getString(R.string.alerts_ringtone_default), ringtone.subtitleView.getText().toString());

        SettingsRow vibrate = activity.findViewById(R.id.vibrate_row);
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        assertFalse(vibrate.isChecked());
        assertFalse(fragment.preferences.getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, true));
        vibrate.performClick();
        assertTrue(fragment.preferences.getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, false));

        activity.findViewById(R.id.ringtone_row).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());

        fragment.onActivityResult(1688, Activity.RESULT_CANCELED, null);
        fragment.onActivityResult(1688, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Settings.System.DEFAULT_RINGTONE_URI));
        assertEquals(Settings.System.DEFAULT_RINGTONE_URI.toString(), fragment.preferences.getString(NotificationPrefKeys.RINGTONE_URI, null));
        assertEquals(activity.getString(R.string.alerts_ringtone_default), ringtone.subtitleView.getText().toString());
    }
}
