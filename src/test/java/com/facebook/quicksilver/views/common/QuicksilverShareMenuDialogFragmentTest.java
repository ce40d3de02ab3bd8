/*
 * Robolectric tests of the share menu dialog fragment. show fills the activity's session state
 * with a game and a share link and can attach a host whose hide callback records into hidden. It
 * then shows the fragment and flushes its transaction and the main looper. Tests read the title,
 * link and button visibility, and click the link, close and secondary share buttons. They then
 * check the clipboard, the started chooser intent, what the host received and which analytics
 * event names were logged through the service locator.
 */
package com.facebook.quicksilver.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.video.AnalyticsEvent;
import app.video.AnalyticsLogger6;
import app.video.ComponentType;
import app.video.GameSessionState;
import app.video.GatekeeperStore3;
import app.video.R;
import app.video.ServiceLocator;
import app.video.ShareMenuHost;

import com.facebook.quicksilver.model.GameInformation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverShareMenuDialogFragmentTest {
    /**
     * Collects each value passed to the host screen's A05 callback, in call order.
     */
    private final List<Integer> hidden = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Each test builds its own activity, and every locator lookup below is keyed on it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The names of the events the analytics logger got in this test. */
    private List<String> logged() {
        List<String> names = new ArrayList<>();
        // The logger comes from the locator under 34199 for this activity; only event names are
        // compared.
        for (AnalyticsEvent event : ((AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity))).getLogged()) {
            names.add(event.name);
        }
        return names;
    }

    private QuicksilverShareMenuDialogFragment show(String shareLink, boolean withHost) {
        GameInformation game = new GameInformation();
        game.A0O = "Word Race";
        game.A0Q = "file:///nonexistent/icon.png";
        // The fragment reads from this session: A04 holds the game and A0B the share link, and A0J
        // is set to null before each show.
        GameSessionState session = (GameSessionState) ServiceLocator.get(49160, ServiceLocator.get(activity));
        session.A04 = game;
        session.A0B = shareLink;
        session.A0J = null;
        QuicksilverShareMenuDialogFragment sheet = new QuicksilverShareMenuDialogFragment();
        // Without a host the fragment gets no shareMenuHost; the last test relies on this to see
        // how the sheet behaves alone.
        if (withHost) {
            ShareMenuHost.Screen screen = new ShareMenuHost.Screen(ServiceLocator.get(activity));
            // The method reference appends every component type the host is told to hide.
            screen.A05 = hidden::add;
            sheet.shareMenuHost = new ShareMenuHost(screen);
        }
        // Executing pending transactions and idling the looper lets the view exist and any posted
        // work finish before the test inspects it.
        sheet.show(activity.getSupportFragmentManager(), "share");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void showsTheGameAndItsLinkCopiesItAndClosingTellsTheHost() {
        QuicksilverShareMenuDialogFragment sheet = show("https://fb.gg/play/wordrace", true);
        View view = sheet.getView();
        // The title is "Share " followed by the game's name from A0O.
        assertEquals("Share Word Race", ((TextView) view.findViewById(R.id.quicksilver_share_menu_title)).getText().toString());
        TextView link = view.findViewById(R.id.quicksilver_share_menu_link);
        assertEquals("https://fb.gg/play/wordrace", link.getText().toString());
        // This app is not surface A04: the primary share button is hidden, as is the other one.
        assertEquals(View.GONE, view.findViewById(R.id.quicksilver_share_menu_share).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.quicksilver_share_menu_share_other).getVisibility());

        // Tapping the link copies it to the system clipboard as the first item and swaps the hint
        // text for the copied message.
        link.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://fb.gg/play/wordrace", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.quicksilver_share_link_copied),
                ((TextView) view.findViewById(R.id.quicksilver_share_menu_link_hint)).getText().toString());

        // Closing should tell the host to hide A0N and log exactly one event, share_menu_hide;
        // idling first lets any posted close work finish.
        view.findViewById(R.id.quicksilver_share_menu_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ComponentType.A0N, hidden.get(0));
        assertEquals(Arrays.asList("share_menu_hide"), logged());
    }

    @Test
    public void withoutALinkTheLinkRowIsHiddenAndTheGatedButtonSharesTheGame() throws Exception {
        // The gatekeeper store is kept statically; a store made for an earlier test's application
        // would not see this one's preferences.
        Field store = GatekeeperStore3.class.getDeclaredField("instance");
        store.setAccessible(true);
        // Setting the static field to null makes the next store lookup build a fresh store over
        // this activity's preferences.
        store.set(null, null);
        // The gate is switched on by writing true under its key in the gatekeepers preferences;
        // commit writes synchronously, so the value is there before the sheet reads it.
        activity.getSharedPreferences("gatekeepers", Context.MODE_PRIVATE).edit().putBoolean("286826509572692", true).commit();
        // An empty share link should hide both the link and its label.
        QuicksilverShareMenuDialogFragment sheet = show("", true);
        View view = sheet.getView();
        assertEquals(View.GONE, view.findViewById(R.id.quicksilver_share_menu_link).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.quicksilver_share_menu_link_label).getVisibility());
        View secondary = view.findViewById(R.id.quicksilver_share_menu_share_secondary);
        assertEquals(View.VISIBLE, secondary.getVisibility());

        // The secondary button should start a chooser; the send intent it wraps is read from
        // EXTRA_INTENT.
        secondary.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // With no link, the text sent is the game's name alone.
        assertEquals("Word Race", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAHostTheSheetClosesItself() {
        QuicksilverShareMenuDialogFragment sheet = show("https://fb.gg/play/wordrace", false);
        // The sheet is expected not to be showing: not added, without a dialog, or with its dialog
        // hidden.
        assertFalse(sheet.isAdded() && sheet.getDialog() != null && sheet.getDialog().isShowing());
        // Nothing is logged, because the share_menu_hide event in the first test came only through
        // a close with a host.
        assertTrue(logged().isEmpty());
    }
}
