/*
 * Stores fetched results in a SearchState as its full item list and shows them when no query is
 * typed. It sets the load state to READY after either success or failure.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ResultsCallback implements ResultCallback {
    public final SearchState state;

    public ResultsCallback(SearchState searchState) {
        this.state = searchState;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // A null list, or one with fewer than two items, leaves allItems unchanged.
        if (immutableList != null && immutableList.size() > 1) {
            SearchState searchState = this.state;
            searchState.allItems = SearchState.buildItems(searchState, immutableList);
            // While a query is typed, the displayed list keeps the search results and only
            // allItems is refreshed.
            if (StringUtil.isEmpty(this.state.query)) {
                SearchState searchState2 = this.state;
                searchState2.displayedItems = searchState2.allItems;
                SearchState.updateDisplayedItems(searchState2);
            }
        }
        SearchState.setLoadState(this.state, ComponentType.READY);
    }

    @Override
    public final void onFailure(Throwable th) {
        SearchState.setLoadState(this.state, ComponentType.READY);
    }
}
