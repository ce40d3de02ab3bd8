/*
 * Robolectric tests of the game activity's favourite callbacks and floating menu dismissal.
 * gameScreen starts the activity, puts a game with a fixed id into its game state and installs a
 * menu listener that appends each favourite change to the caller's list. Tests can then check both
 * the game's flag and what the menu heard. The callbacks and the menu controller are built
 * directly on the activity and driven by hand, without any network call.
 */
package com.facebook.quicksilver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.video.AnalyticsEvent;
import app.video.AnalyticsLogger6;
import app.video.ClearFavoriteCallback;
import app.video.ComponentType;
import app.video.FloatingMenuController;
import app.video.MenuEventType;
import app.video.MenuListener;
import app.video.ServiceLocator;
import app.video.SetFavoriteCallback;
import app.video.SheetEventListener;

import com.facebook.quicksilver.model.GameInformation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverActivityTest {

    private static QuicksilverActivity gameScreen(List<Boolean> favourites) {
        QuicksilverActivity activity = Robolectric.buildActivity(QuicksilverActivity.class).setup().get();
        GameInformation game = new GameInformation();
        game.gameId = "game-1";
        // The favourite flag the test reads lives on this game object, so the game must be in
        // place before any callback runs.
        activity.gameState.A04 = game;
        // The listener records each onFavoriteChanged value in order and ignores item selections.
        activity.menuListener = new MenuListener() {
            public void onFavoriteChanged(boolean favorite) {
                favourites.add(favorite);
            }

            public void onItemSelected(MenuEventType type) {
            }
        };
        return activity;
    }

    @Test
    public void aConfirmedFavouriteSetsTheFlagAndTellsTheMenu() {
        List<Boolean> favourites = new ArrayList<>();
        QuicksilverActivity activity = gameScreen(favourites);

        // A successful set followed by a successful clear should move the flag to true and then
        // back to false.
        new SetFavoriteCallback(activity).onSuccess();
        assertTrue(activity.gameState.A04.flags.enabled);
        new ClearFavoriteCallback(activity).onSuccess();
        assertFalse(activity.gameState.A04.flags.enabled);
        // The listener must hear true then false, once each, in the same order as the callbacks.
        assertEquals(List.of(true, false), favourites);
    }

    @Test
    public void aFailedFavouriteChangesNothing() {
        List<Boolean> favourites = new ArrayList<>();
        QuicksilverActivity activity = gameScreen(favourites);

        // A failed set must leave the flag at its default false and must not notify the menu.
        new SetFavoriteCallback(activity).onFailure(new Throwable("offline"));
        assertFalse(activity.gameState.A04.flags.enabled);
        assertTrue(favourites.isEmpty());
    }

    @Test
    public void closingTheFloatingMenuTellsTheSheetListenerAndLogs() {
        QuicksilverActivity activity = gameScreen(new ArrayList<>());
        List<Integer> dismissed = new ArrayList<>();
        // This listener records the sheet type from each dismissal and ignores shows.
        activity.eventListener = new SheetEventListener() {
            public void onMenuShown(Integer sheetType) {
            }

            public void onMenuDismissed(Integer sheetType) {
                dismissed.add(sheetType);
            }
        };

        // Dismissing through the controller should report the floating nav type once to the sheet
        // listener.
        new FloatingMenuController(activity).dismissMenu();
        assertEquals(List.of(ComponentType.FLOATING_NAV), dismissed);
        List<String> names = new ArrayList<>();
        // The logger is fetched from the service locator under 34199, scoped by the locator object
        // for this activity, and cast to the class that keeps logged events.
        for (AnalyticsEvent event : ((AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity))).getLogged()) {
            names.add(event.name);
        }
        // The names list is the failure message, so a failing run shows every event that was
        // logged.
        assertTrue(names.toString(), names.contains("floating_nav_menu_dismissed"));
    }
}
