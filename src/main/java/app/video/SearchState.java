package app.video;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

/**
 * The state of a share list with a search row: the typed query, the fetched rows (allItems), the
 * rows on screen (displayedItems: allItems, or the results of the query) and the load state. Each
 * change goes to the owner's view, which redraws the list.
 */
public final class SearchState {
    private final Runnable view;
    public String query;
    public boolean loading;
    public ImmutableList allItems = ImmutableList.of();
    public ImmutableList displayedItems = ImmutableList.of();
    public Integer loadState = ComponentType.IDLE;

    public SearchState(Runnable view) {
        this.view = view;
    }

    /** Rows of fetched threads and people, in their order; other entries are skipped. */
    public static ImmutableList buildItems(SearchState searchState, ImmutableList list) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : list) {
            if (item instanceof ThreadSummary) {
                builder.add(new ShareListItem((ThreadSummary) item));
            } else if (item instanceof User) {
                builder.add(new ShareListItem((User) item));
            }
        }
        return builder.build();
    }

    public static void updateDisplayedItems(SearchState searchState) {
        searchState.view.run();
    }

    public static void setLoadState(SearchState searchState, Integer loadState) {
        searchState.loadState = loadState;
        searchState.view.run();
    }
}
