/*
 * Handles the result of an asynchronous fetch for a SearchState. It caps the returned list by the
 * configured page size, converts it into the state's full item list, and shows it at once when no
 * query is typed. It then returns the load state to IDLE, whether the fetch succeeded or failed.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class PagedResultsCallback implements ResultCallback {
    public final SearchState state;

    public PagedResultsCallback(SearchState searchState) {
        this.state = searchState;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // A null list or a single-item list leaves allItems as it was; only the load state
        // changes.
        if (immutableList != null && immutableList.size() > 1) {
            ImmutableList items;
            if (immutableList.size() > ((SearchConfig) ServiceLocator.getService(6, 11242, this.state.injector)).getPageSize()) {
                int pageSize = ((SearchConfig) ServiceLocator.getService(6, 11242, this.state.injector)).getPageSize();
                // Keeps the first pageSize + 1 entries: with a page size of 20 and 30 results,
                // items 0 through 20 remain.
                items = immutableList.subList(0, pageSize + 1);
            } else {
                items = immutableList;
            }
            SearchState searchState = this.state;
            searchState.allItems = SearchState.buildItems(searchState, items);
            if (StringUtil.isEmpty(this.state.query)) {
                SearchState searchState2 = this.state;
                searchState2.displayedItems = searchState2.allItems;
                this.state.loading = false;
                SearchState.updateDisplayedItems(searchState2);
            }
        }
        SearchState.setLoadState(this.state, ComponentType.IDLE);
    }

    @Override
    public final void onFailure(Throwable th) {
        SearchState.setLoadState(this.state, ComponentType.IDLE);
    }
}
