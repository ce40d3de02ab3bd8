/*
 * Stores fetched results in a SearchState and shows them at once when no query is typed, then sets
 * the load state to LOADING. A failed fetch also sets LOADING.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class SingleFetchCallback implements ResultCallback {
    public final SearchState state;

    public SingleFetchCallback(SearchState searchState) {
        this.state = searchState;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // Unlike ResultsCallback, any non-null list is accepted, even an empty one. A null list
        // leaves both the items and the load state untouched.
        if (immutableList != null) {
            SearchState searchState = this.state;
            searchState.allItems = SearchState.buildItems(searchState, immutableList);
            if (StringUtil.isEmpty(this.state.query)) {
                SearchState searchState2 = this.state;
                searchState2.displayedItems = searchState2.allItems;
                this.state.loading = false;
                SearchState.updateDisplayedItems(searchState2);
            }
            SearchState.setLoadState(this.state, ComponentType.LOADING);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        SearchState.setLoadState(this.state, ComponentType.LOADING);
    }
}
