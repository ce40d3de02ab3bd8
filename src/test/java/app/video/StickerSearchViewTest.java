/*
 * Robolectric tests of the sticker search box, wired to a StickerKeyboardView through a
 * StickerSearchHost and a StickerKeyboardHost. Typed text is searched only after a pause, so the
 * tests advance the main looper 300 ms after each change. Results, status text and the overlay
 * appear on the keyboard's StickerSearchResults, while the search view toggles its hint, empty
 * view, clear icon and action button. Further tests cover cancelling, a query shown by code
 * replacing a search still waiting for typed text, and the avatar sticker footer that shows a
 * query label and closes the search. Stickers are read from the StickerStore.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.model.Sticker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StickerSearchViewTest {
    /**
     * setUp builds a fresh keyboard and search view before each test; the second test builds its
     * own pair on an activity instead.
     */
    private StickerKeyboardView keyboard;
    private StickerSearchView search;

    private static Sticker sticker(String label) {
        Sticker sticker = new Sticker();
        sticker.label = label;
        return sticker;
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        keyboard = new StickerKeyboardView(context);
        search = new StickerSearchView(context, null);
        // Both hosts wrap the same keyboard, so search output lands on the keyboard fields the
        // tests inspect.
        search.stickerHost = new StickerSearchHost(keyboard);
        search.keyboardHost = new StickerKeyboardHost(keyboard);
    }

    private void type(String text) {
        search.searchInput.setText(text);
        // Advancing the main looper 300 ms lets the search that waits for a pause in typing run
        // before the assertions.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    @Test
    public void typingSearchesTheStickersAfterAPause() {
        // The search reads this store, so stickers must be put here before any text is typed.
        StickerStore store = StickerStore.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        store.put(sticker("Happy platypus"));
        store.put(sticker("Sad wombat"));
        // Matching ignores case and finds words inside the label, so "PLATYPUS" matches only
        // "Happy platypus", which gives one grid item.
        type("PLATYPUS");
        StickerSearchResults results = keyboard.searchResults;
        assertEquals(View.VISIBLE, results.resultsContainer.getVisibility());
        RecyclerView grid = (RecyclerView) results.resultsContainer.getChildAt(0);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, search.defaultHint.getVisibility());
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
    }

    @Test
    public void commentsSearchShowsItsResultsAndATapHandsTheStickerOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StickerStore store = StickerStore.getInstance(ServiceLocator.get(activity));
        store.put(sticker("Cat nap"));
        store.put(sticker("Dog"));
        store.put(sticker("Cat wave"));
        // The keyboard is the activity's content, so the grid is laid out and has real child views
        // to click.
        StickerKeyboardView keyboard = new StickerKeyboardView(activity);
        activity.setContentView(keyboard);
        StickerSearchView search = new StickerSearchView(activity, StickerDrawerType.COMMENTS_DRAWER);
        search.stickerHost = new StickerSearchHost(keyboard);
        search.keyboardHost = new StickerKeyboardHost(keyboard);
        List<Sticker> picked = new ArrayList<>();
        keyboard.searchResults.listener = (sticker, source) -> picked.add(sticker);

        search.searchInput.setText("cat");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, keyboard.searchOverlay.getVisibility());
        RecyclerView grid = (RecyclerView) keyboard.searchResults.resultsContainer.getChildAt(0);
        // "cat" matches "Cat nap" and "Cat wave" but not "Dog", so the grid lays out two children
        // in the order they were stored.
        assertEquals(2, grid.getChildCount());
        // Clicking the second child hands "Cat wave" to the results listener; the listener ignores
        // the source argument.
        grid.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Cat wave"), Arrays.asList(picked.get(0).label));
    }

    @Test
    public void shortAndUnmatchedQueriesShowAStatus() {
        StickerSearchResults results = keyboard.searchResults;
        // One character is below the two-character minimum, so a status is shown instead of search
        // results.
        type("c");
        assertEquals(View.VISIBLE, results.statusView.getVisibility());
        assertEquals("Type at least 2 characters", results.statusView.getText().toString());
        // "zebra" meets the minimum but matches no stored label, so the no-results status is shown
        // and the results container is hidden.
        type("zebra");
        assertEquals("No stickers found", results.statusView.getText().toString());
        assertEquals(View.GONE, results.resultsContainer.getVisibility());
    }

    @Test
    public void cancelEmptiesTheSearchAndItsResults() {
        type("wombat");
        // The overlay is made visible by hand so the test can show that cancelling hides it.
        keyboard.searchOverlay.setVisibility(View.VISIBLE);
        // The action button acts as cancel: it clears the input, hides itself, shows the clear
        // icon and the default hint, and hides the overlay and the results.
        search.actionButton.performClick();
        assertEquals("", search.searchInput.getText().toString());
        assertEquals(View.GONE, search.actionButton.getVisibility());
        assertEquals(View.VISIBLE, search.clearIcon.getVisibility());
        assertEquals(View.GONE, keyboard.searchOverlay.getVisibility());
        assertEquals(View.GONE, keyboard.searchResults.resultsContainer.getVisibility());
        assertEquals(View.VISIBLE, search.defaultHint.getVisibility());
    }

    @Test
    public void aShownQueryDropsTheSearchStillWaitingForTheTypedText() {
        search.searchInput.setText("wo");
        // showQuery replaces "wo" before its delayed search runs. After the pause the input holds
        // "wombat" and the overlay stays hidden, so the search for "wo" was dropped.
        search.showQuery("wombat", "Make a wombat sticker");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("wombat", search.searchInput.getText().toString());
        assertEquals(View.GONE, keyboard.searchOverlay.getVisibility());
    }

    @Test
    public void footerShowsTheQueryAndItsButtonClosesTheSearch() {
        // The third constructor argument decides whether the footer has its button; the false case
        // is checked at the end of the test.
        AvatarStickerFooterView footer = new AvatarStickerFooterView(RuntimeEnvironment.getApplication(), null, true);
        footer.stickerHost = new StickerSearchHost(keyboard);
        footer.keyboardHost = new StickerKeyboardHost(keyboard);
        assertEquals(View.GONE, footer.getVisibility());
        footer.showQuery("cat", "Make a cat sticker");
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("Make a cat sticker", footer.label.getText().toString());

        keyboard.searchOverlay.setVisibility(View.VISIBLE);
        // The results are put into the short-query status, so the button click must also hide the
        // status view.
        StickerSearchResults.showState(keyboard.searchResults, ComponentType.SHORT_QUERY);
        footer.button.performClick();
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(View.GONE, keyboard.searchOverlay.getVisibility());
        assertEquals(View.GONE, keyboard.searchResults.statusView.getVisibility());

        // Without the button the label fills the row.
        AvatarStickerFooterView plain = new AvatarStickerFooterView(RuntimeEnvironment.getApplication(), null, false);
        assertEquals(View.GONE, plain.button.getVisibility());
    }
}
