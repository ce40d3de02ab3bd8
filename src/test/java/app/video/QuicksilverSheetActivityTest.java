/*
 * Starts the sheet activity with a sheet name and game details in its intent, and checks how each
 * sheet ends the activity. For match_player, the tests find the sheet fragment by tag, click its
 * confirm button and expect the activity to finish with RESULT_OK, once of them after a recreate.
 * The share test checks the sheet's title, closes it and expects share_menu_hide to be the last
 * event logged.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverSheetActivityTest {
    private static Intent intent(String sheet) {
        // The icon URI names a file that does not exist, so no test here relies on an image
        // loading.
        return new Intent(RuntimeEnvironment.getApplication(), QuicksilverSheetActivity.class)
                .putExtra("sheet", sheet)
                .putExtra("game_name", "Word Race")
                .putExtra("game_icon", "file:///nonexistent/icon.png")
                .putExtra("share_link", "https://fb.gg/play/wordrace");
    }

    private static QuicksilverSheetActivity start(String sheet) {
        QuicksilverSheetActivity activity = Robolectric.buildActivity(QuicksilverSheetActivity.class, intent(sheet)).setup().get();
        // Idling the main looper lets the sheet fragment be added before the tests look it up by
        // tag.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aConfirmedMatchFinishesWithOk() {
        QuicksilverSheetActivity activity = start("match_player");
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("match_player");
        sheet.getView().findViewById(R.id.quicksilver_match_player_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void closingTheShareMenuLogsItAndFinishes() {
        QuicksilverSheetActivity activity = start("share");
        // The share sheet's tag is share_menu, not the sheet name share, while the match sheet's
        // tag is the same as its sheet name.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share_menu");
        assertEquals("Share Word Race", ((TextView) sheet.getView().findViewById(R.id.quicksilver_share_menu_title)).getText().toString());
        sheet.getView().findViewById(R.id.quicksilver_share_menu_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        AnalyticsLogger6 analytics = (AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity));
        // Only the last logged event is checked, so any earlier events do not affect the result.
        assertEquals("share_menu_hide", analytics.getLogged().get(analytics.getLogged().size() - 1).name);
    }

    @Test
    public void aMatchConfirmedAfterTheScreenIsRecreatedStillFinishesWithOk() {
        ActivityController<QuicksilverSheetActivity> controller = Robolectric.buildActivity(QuicksilverSheetActivity.class, intent("match_player")).setup();
        // recreate() destroys and rebuilds the activity, so the sheet found below belongs to the
        // new instance, and its confirm button must still set the result.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        QuicksilverSheetActivity activity = controller.get();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("match_player");
        sheet.getView().findViewById(R.id.quicksilver_match_player_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
