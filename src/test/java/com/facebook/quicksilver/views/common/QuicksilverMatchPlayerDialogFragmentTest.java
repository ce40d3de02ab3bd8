/*
 * Robolectric tests of the match-player dialog fragment. show puts a game into the session state
 * that the service locator keeps for the activity. It attaches a dismiss listener that appends to
 * a shared outcome string. It then shows the fragment and flushes both the fragment transaction
 * and the main looper so the view exists. Tests click the button, cancel the dialog or show it
 * with no game, and read the outcome string to see which listener method ran and how often.
 */
package com.facebook.quicksilver.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.video.DismissListener;
import app.video.GameSessionState;
import app.video.R;
import app.video.ServiceLocator;

import com.facebook.quicksilver.model.GameInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverMatchPlayerDialogFragmentTest {
    /**
     * Each listener call appends a token, so the string records both the order and the number of
     * calls; JUnit makes a new test instance per test, so it starts empty.
     */
    private final StringBuilder outcome = new StringBuilder();

    private QuicksilverMatchPlayerDialogFragment show(FragmentActivity activity, GameInformation game) {
        ((GameSessionState) ServiceLocator.get(49160, ServiceLocator.get(activity))).A04 = game;
        QuicksilverMatchPlayerDialogFragment sheet = new QuicksilverMatchPlayerDialogFragment();
        sheet.dismissListener = new DismissListener() {
            @Override
            public void A00() {
                // The test treats a call to A00 as the confirm path.
                outcome.append("confirmed;");
            }

            @Override
            public void A01() {
                // The test treats a call to A01 as the dismiss path.
                outcome.append("dismissed;");
            }
        };
        // show only queues a transaction; executing it and idling the main looper lets the view be
        // created and posted work run before the test reads it.
        sheet.show(activity.getSupportFragmentManager(), "match");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    private static GameInformation game() {
        GameInformation game = new GameInformation();
        game.A0O = "Word Race";
        // The icon path points at no real file; the tests check only text and clicks.
        game.A0Q = "file:///nonexistent/icon.png";
        return game;
    }

    @Test
    public void showsTheSheetAndConfirmTellsTheListenerOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuicksilverMatchPlayerDialogFragment sheet = show(activity, game());
        TextView title = sheet.getView().findViewById(R.id.quicksilver_match_player_title);
        TextView button = sheet.getView().findViewById(R.id.quicksilver_match_player_button);
        // With no texts set on the fragment, the title and button show their default string
        // resources.
        assertEquals(activity.getString(R.string.quicksilver_match_player_title), title.getText().toString());
        assertEquals(activity.getString(R.string.quicksilver_match_player_button), button.getText().toString());

        // Idling after the click lets any posted dismissal run, so a second listener call would
        // show up in the string.
        button.performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one A00 call and no A01 call are expected.
        assertEquals("confirmed;", outcome.toString());
    }

    @Test
    public void givenTextsReplaceTheDefaultsAndCancelReportsADismissal() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((GameSessionState) ServiceLocator.get(49160, ServiceLocator.get(activity))).A04 = game();
        QuicksilverMatchPlayerDialogFragment sheet = new QuicksilverMatchPlayerDialogFragment();
        // A title set on the fragment before show replaces the default title resource.
        sheet.mTitleText = "Rematch?";
        sheet.dismissListener = new DismissListener() {
            @Override
            public void A00() {
                outcome.append("confirmed;");
            }

            @Override
            public void A01() {
                outcome.append("dismissed;");
            }
        };
        sheet.show(activity.getSupportFragmentManager(), "match");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertEquals("Rematch?", ((TextView) sheet.getView().findViewById(R.id.quicksilver_match_player_title)).getText().toString());

        // Cancelling the dialog should reach A01; startsWith allows later tokens, but none may be
        // a confirmation.
        sheet.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(outcome.toString().startsWith("dismissed;"));
        assertFalse(outcome.toString().contains("confirmed"));
    }

    @Test
    public void withoutAGameTheButtonDoesNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With a null game in the session, the button is expected to get no click listener.
        QuicksilverMatchPlayerDialogFragment sheet = show(activity, null);
        TextView button = sheet.getView().findViewById(R.id.quicksilver_match_player_button);
        // performClick returns false when the view has no click listener, so this shows that
        // nothing was wired up and the outcome stays empty.
        assertFalse(button.performClick());
        assertEquals("", outcome.toString());
    }
}
