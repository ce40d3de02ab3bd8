package app.video;

import android.view.View;

/**
 * Searches the stickers for a query typed in the search view and shows what is found in the
 * keyboard's search results, over the keyboard's pages.
 */
public final class StickerSearchRunnable implements Runnable {
    public final StickerSearchView searchView;
    public final String query;

    public StickerSearchRunnable(StickerSearchView searchView, String query) {
        this.searchView = searchView;
        this.query = query;
    }

    @Override
    public void run() {
        StickerSearchResults results = searchView.stickerHost.keyboard.searchResults;
        if (results != null) {
            results.showResults(searchView.stickerStore.search(query));
            searchView.stickerHost.keyboard.searchOverlay.setVisibility(View.VISIBLE);
        }
    }
}
