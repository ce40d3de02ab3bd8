/*
 * Drives the alerts settings screen under Robolectric: it checks the title and the ringtone row on
 * a fresh install, toggles the vibrate row and reads the stored flag back, then opens the ringtone
 * picker and feeds results to the fragment. The fragment is looked up in the content container and
 * its preferences are read directly, so each assertion sees exactly what the clicks wrote.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertsSettingsActivityTest {
    @Test
    public void togglesWriteThePreferencesAndThePickedRingtoneIsShown() {
        // A fresh install: no ringtone stored, so the row shows the platform's title for none.
        AlertsSettingsActivity activity = Robolectric.buildActivity(AlertsSettingsActivity.class).setup().get();
        AlertsSettingsFragment fragment = (AlertsSettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(activity.getString(R.string.alerts_settings_title), activity.getTitle().toString());
        SettingsRow ringtone = activity.findViewById(R.id.ringtone_row);
        assertEquals("None", ringtone.subtitleView.getText().toString());

        SettingsRow vibrate = activity.findViewById(R.id.vibrate_row);
        // Vibration starts on before any preference is stored.
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        assertFalse(vibrate.isChecked());
        // The default passed to getBoolean is the opposite of the expected value, so the assertion
        // passes only if the click really stored a value; the next check does the same with the
        // default flipped.
        assertFalse(fragment.preferences.getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, true));
        vibrate.performClick();
        assertTrue(fragment.preferences.getBoolean(NotificationPrefKeys.VIBRATE_ENABLED, false));

        activity.findViewById(R.id.ringtone_row).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The ringtone row starts the system picker for a result rather than a plain activity.
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());

        // A cancelled result carrying no intent must be handled without throwing.
        fragment.onActivityResult(1688, Activity.RESULT_CANCELED, null);
        // A sound picked in the system picker; the test runtime has no media store, so its title
        // is the uri's last segment.
        Uri sound = Uri.parse("content://media/internal/audio/media/33");
        // Delivering the result through the activity's shadow routes it to the fragment as a real
        // picker would; the picked uri is stored as its string form.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
        assertEquals(sound.toString(), fragment.preferences.getString(NotificationPrefKeys.RINGTONE_URI, null));
        assertEquals("33", ringtone.subtitleView.getText().toString());

        // Picking the platform's default ringtone uri shows the app's own default label instead of
        // a looked-up title.
        fragment.onActivityResult(1688, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Settings.System.DEFAULT_RINGTONE_URI));
        assertEquals(activity.getString(R.string.alerts_ringtone_default), ringtone.subtitleView.getText().toString());
    }
}
