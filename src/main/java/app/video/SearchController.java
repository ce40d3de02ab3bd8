package app.video;

import android.content.Context;

/**
 * The share sheet's search page. Resetting it clears the sheet's query and search mode; going
 * back also tells the state listener, which leaves the page.
 */
public final class SearchController {
    public final SearchResultCallback resultCallback;
    public final SearchStateListener stateListener;

    public SearchController(InjectorContext injector, Context context, SearchResultCallback resultCallback, SearchStateListener stateListener) {
        this.resultCallback = resultCallback;
        this.stateListener = stateListener;
    }

    public final void reset() {
        SharePreviewDialog sheet = resultCallback.controller;
        sheet.searchQuery = "";
        sheet.searchMode = false;
    }

    public final void navigateBack() {
        reset();
        stateListener.onSearchClosed();
    }
}
