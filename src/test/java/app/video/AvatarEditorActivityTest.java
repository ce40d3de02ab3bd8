/*
 * Walks the avatar editor's finish screen through its pages by clicking buttons found by their
 * text, idling the main looper after each click so page changes settle. Pages are tracked by the
 * finish fragment's currentPage: 0 with the main card title shown, 1 the nux, 2 after Done when
 * sharing to feed, and 3 the profile page. The logger and the config manager come from the
 * activity's locator. Shared state such as gatekeeper preferences and the fetched config is reset
 * at the end of the tests that change it.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AvatarEditorActivityTest {
    /**
     * Launches the activity through setup with a preview uri and adds the destination extra only
     * when one is given, so passing null tests the path without a destination.
     */
    private static AvatarEditorActivity start(String destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarEditorActivity.class)
                .putExtra("preview_uri", "file:///avatar.png");
        if (destination != null) {
            intent.putExtra("destination", destination);
        }
        return Robolectric.buildActivity(AvatarEditorActivity.class, intent).setup().get();
    }

    private static List<String> buttons(AvatarEditorActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts);
        return texts;
    }

    /**
     * Collects button texts depth first in child order, which is the order the click helper's
     * error message lists them in.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof Button) {
            texts.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Clicks the first Button whose text contains the given string, ignoring case and skipping
     * matching views that are not buttons, then idles the main looper. When none matches, the
     * AssertionError lists the buttons that are present.
     */
    private static void click(AvatarEditorActivity activity, String text) {
        List<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText((ArrayList<View>) (List) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("No button " + text + " in " + buttons(activity));
    }

    private static AvatarEditorFinishFragment fragment(AvatarEditorActivity activity) {
        return (AvatarEditorFinishFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void showsFinishScreenAndFinishesThroughTheNux() {
        AvatarEditorActivity activity = start(null);
        TextView title = activity.findViewById(android.R.id.content).findViewWithTag("view_tag_main_card_title");
        assertEquals("Your avatar is ready", title.getText().toString());
        assertEquals(0, fragment(activity).currentPage);

        click(activity, "Done");
        // Nothing to share: the nux page offers to finish.
        assertEquals(1, fragment(activity).currentPage);
        click(activity, "Finish");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharingToFeedLeadsToTheProfilePage() {
        AvatarEditorActivity activity = start("share_to_feed");
        click(activity, "Done");
        // With a share destination, Done skips the nux and goes to page 2.
        assertEquals(2, fragment(activity).currentPage);
        click(activity, "Next");
        assertEquals(3, fragment(activity).currentPage);
        assertTrue(buttons(activity).contains("Skip"));
        click(activity, "OK");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profilePageOpensTheProfilePictureFlowOverTheEditor() {
        AvatarEditorActivity activity = start("share_to_feed");
        click(activity, "Done");
        click(activity, "Next");
        click(activity, "Profile picture");
        // The locator entry under this key is cast to AvatarLogger, which is where the profile
        // button records its source screen and source button.
        AvatarLogger logger = (AvatarLogger) ServiceLocator.get(33309, ServiceLocator.get(activity));
        assertEquals("avatar_editor_finish_screen_profile", logger.profilePictureSourceScreen);
        assertEquals("profile_picture_button", logger.profilePictureSourceButton);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("profile_picture_flow") != null);

        // Back closes the profile picture flow first, which returns to page 3 without finishing
        // the activity.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(3, fragment(activity).currentPage);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void finishingWithTheHomeGateOpensTheEditorAnew() throws Exception {
        // The gatekeepers' store keeps the preferences it first opened.
        java.lang.reflect.Field values = GatekeeperStore3.class.getDeclaredField("values");
        // Reflection reaches the store's private preferences so the gate can be turned on before
        // the activity reads it. The gate would stay on for later tests, and the clear at the end
        // of the test undoes it.
        values.setAccessible(true);
        android.content.SharedPreferences gates = (android.content.SharedPreferences) values.get(GatekeeperStore3.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication())));
        gates.edit().putBoolean("288660458840829", true).commit();
        AvatarEditorActivity activity = start("share_to_feed");
        click(activity, "Done");
        click(activity, "Next");
        click(activity, "OK");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AvatarEditorActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("destination"));
        assertTrue(activity.isFinishing());
        gates.edit().clear().commit();
    }

    @Test
    public void fetchedTextsReplaceOnlyTheDefaultsTheyHave() {
        AvatarEditorActivity activity = start(null);
        AvatarEditorFinishFragment fragment = fragment(activity);
        EditorConfigManager config = (EditorConfigManager) ServiceLocator.get(33316, ServiceLocator.get(activity));
        EndingScreenBuilder defaults = new EndingScreenBuilder();
        defaults.titleText = "Ready";
        defaults.subtitleText = "Use it anywhere";
        defaults.buttonText = "Done";
        // The callback pairs the config manager with the fragment's screen callbacks and starts
        // from the defaults model.
        AvatarInfoCallback callback = new AvatarInfoCallback(new ScreenModelPair(config, new ScreenCallbacks(fragment)), new EndingScreenModel(defaults));

        // No data: the defaults stay.
        callback.onSuccess(new com.facebook.graphql.executor.GraphQLResult(null));
        // A result without data has to leave the shared config unset rather than store the
        // defaults.
        assertEquals(null, config.config);

        // Two fields are set on the user shape, which is nested under the data shape. The subtitle
        // is not among them, so it has to keep its default.
        com.facebook.graphservice.modelutil.GSTModelShape1S0000000 user = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, null);
        user.setField(538, "Looking good");
        user.setField(65, "Continue");
        com.facebook.graphservice.modelutil.GSTModelShape1S0000000 data = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, null);
        data.setField(1082349707, user);
        callback.onSuccess(new com.facebook.graphql.executor.GraphQLResult(data));
        // Idled so that any view update the fragment posts has run before the title and buttons
        // are read.
        ShadowLooper.idleMainLooper();
        try {
            assertEquals("Looking good", config.config.titleText);
            assertEquals("Use it anywhere", config.config.subtitleText);
            TextView title = activity.findViewById(android.R.id.content).findViewWithTag("view_tag_main_card_title");
            assertEquals("Looking good", title.getText().toString());
            assertTrue(buttons(activity).contains("Continue"));
        } finally {
            // The manager is shared through the locator, so its config is reset even when an
            // assertion fails.
            config.config = null;
        }
    }

    @Test
    public void backLogsTheScreenAndStartsANewSession() {
        AvatarEditorActivity activity = start(null);
        AvatarLogger logger = (AvatarLogger) ServiceLocator.get(33309, ServiceLocator.get(activity));
        // Back has to replace the logger's session id, so the old one is kept for the comparison.
        String session = logger.sessionId;
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(logger.backPressed);
        assertFalse(session.equals(logger.sessionId));
        assertTrue(activity.isFinishing());
    }
}
