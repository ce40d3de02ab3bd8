/*
 * Drives the game bottom sheet's menu actions by dispatching component actions that carry a game
 * menu item. It then checks the sheet, the started intents, the stored preferences, the logged
 * analytics events and the menu listener calls. setUp builds a game activity with a showing bottom
 * sheet, a game named Word Race, a listener that records selected menu events, and the sheet with
 * its floating menu controller. The event helper wraps a menu item of the given action type, click
 * and toggle call it, and logged reads event names back from the analytics logger.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.quicksilver.model.GameInformation;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverBottomSheetComponentTest {
    private QuicksilverActivity activity;
    private QuicksilverBottomSheetComponent sheet;
    /**
     * Holds the menu event types that the activity's menu listener has received, in order.
     */
    private final List<MenuEventType> selected = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(QuicksilverActivity.class).setup().get();
        GameInformation game = new GameInformation();
        game.gameId = "game-1";
        game.A0O = "Word Race";
        // The game is stored on the activity's game state so that actions such as reporting a
        // problem can read its name, Word Race.
        activity.gameState.A04 = game;
        activity.menuListener = new MenuListener() {
            public void onFavoriteChanged(boolean favorite) {
            }

            public void onItemSelected(MenuEventType type) {
                selected.add(type);
            }
        };
        activity.bottomSheet = new BottomSheetDialog(activity);
        // The sheet is shown first so the tests can check which actions close it.
        activity.bottomSheet.show();
        sheet = new QuicksilverBottomSheetComponent(activity);
        sheet.gameMenu = new FloatingMenuController(activity);
    }

    private Object event(int id, ActionType type, Object event) {
        GameMenuItem item = new GameMenuItem();
        item.actionType = type;
        // The action is dispatched with a component context and the menu item as parameters. The
        // value the dispatch returns is handed back, and sharing is expected to return null.
        return new ComponentAction(sheet, id, new Object[]{new ComponentContext(activity), item}).dispatch(event);
    }

    private Object click(ActionType type) {
        // A click dispatches with the id 2096925462 and no event object.
        return event(2096925462, type, null);
    }

    private Object toggle(ActionType type, boolean on) {
        CheckedChangeEvent change = new CheckedChangeEvent();
        change.isChecked = on;
        // A toggle dispatches with the id -1202435682 and a checked change event that carries the
        // new state.
        return event(-1202435682, type, change);
    }

    private List<String> logged() {
        List<String> names = new ArrayList<>();
        // The logger comes from the service locator under 34199 for this activity. Each logged
        // event contributes its name, in order.
        for (AnalyticsEvent event : ((AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity))).getLogged()) {
            names.add(event.name);
        }
        return names;
    }

    @Test
    public void sharingLogsClosesTheSheetAndTellsTheMenu() {
        // Pinning first shows that not every action closes the sheet. It also reaches the menu
        // listener, which gives the two selections expected below.
        click(ActionType.PIN);
        assertTrue(activity.bottomSheet.isShowing());
        assertNull(click(ActionType.SHARE));
        assertFalse(activity.bottomSheet.isShowing());
        // The logged names are passed as the message so that a failure shows what was actually
        // logged.
        assertTrue(logged().toString(), logged().containsAll(List.of("share_game", "floating_nav_menu_item_selected")));
        assertEquals(List.of(MenuEventType.ITEM_SELECTED, MenuEventType.ITEM_SELECTED), selected);
    }

    @Test
    public void reportingAProblemOpensFeedbackForTheGame() {
        click(ActionType.SUBMIT_PROBLEM);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The feedback screen is started by class name, with the game name in a submit_problem
        // bundle.
        assertEquals("com.facebook.quicksilver.views.common.QuicksilverMenuFeedbackActivity", started.getComponent().getClassName());
        assertEquals("Word Race", started.getBundleExtra("submit_problem").getString("gameName"));
        assertFalse(activity.bottomSheet.isShowing());
    }

    @Test
    public void turningTheOverlayOnWithoutPermissionOpensTheSettings() {
        // No overlay permission is granted in this test, so turning the overlay on sends the user
        // to the overlay settings for this package.
        toggle(ActionType.OVERLAY, true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void turningTheOverlayOffStoresItAndClosesTheDialog() {
        Dialog shown = new Dialog(activity);
        shown.show();
        // A showing dialog is placed in the activity's dialog holder so the test can check that
        // turning the overlay off both closes it and clears the holder.
        activity.dialogHolder.dialog = shown;
        toggle(ActionType.OVERLAY, false);
        // The preferences come from the overlay permission object that the service locator returns
        // under 33737.
        QuicksilverPrefs prefs = ((QuicksilverOverlayPermission) ServiceLocator.get(33737, ServiceLocator.get(activity))).prefsHolder;
        FbSharedPreferences store = prefs.prefs;
        // The flag is read with a default of true, so a false result proves the toggle wrote it.
        // The key is the defaults parameter for an underscore plus the user key.
        assertFalse(store.getBoolean(ExperimentDefaults.DEFAULTS.getParam("_" + prefs.userKey), true));
        assertFalse(shown.isShowing());
        assertNull(activity.dialogHolder.dialog);
    }

    @Test
    public void showingTheFloatingMenuTellsTheSheetListener() {
        List<Integer> shown = new ArrayList<>();
        // Only shown menus are recorded; dismissals are ignored because the test checks just the
        // show.
        activity.eventListener = new SheetEventListener() {
            public void onMenuShown(Integer sheetType) {
                shown.add(sheetType);
            }

            public void onMenuDismissed(Integer sheetType) {
            }
        };
        GameSessionInfoBuilder info = new GameSessionInfoBuilder();
        info.title = "Word Race";
        info.gameId = "game-1";
        GameMenuItem share = new GameMenuItem();
        share.actionType = ActionType.SHARE;
        GameMenuItem favourite = new GameMenuItem();
        favourite.actionType = ActionType.FAVORITE;
        info.members = ImmutableList.of(share, favourite);
        // The dialog gets session info holding a share item and a favourite item, plus the sheet's
        // floating menu controller, which receives its clicks.
        FloatingMenuDialog dialog = new FloatingMenuDialog(activity, new GameSessionInfo(info), sheet.gameMenu);
        dialog.show();
        // Idling the main looper lets work queued by show() run before the listener and log
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ComponentType.FLOATING_NAV), shown);
        assertTrue(logged().contains("floating_nav_shown"));

        View content = dialog.getWindow().getDecorView();
        // Each text appears exactly once: the game title, and the favourite item's label,
        // Favourite.
        assertEquals(1, found(content, "Word Race").size());
        assertEquals(1, found(content, "Favourite").size());
        // Clicking the Share item inside the floating menu logs share_game as well.
        found(content, "Share").get(0).performClick();
        assertTrue(logged().contains("share_game"));
    }

    /**
     * Collects the views under root whose text matches, using the platform's text search.
     */
    private static ArrayList<View> found(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
