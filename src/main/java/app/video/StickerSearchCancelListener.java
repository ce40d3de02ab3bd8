/*
 * Back-button handler for sticker search. It swaps the back button for the search icon, clears the
 * query, empties the input and drops focus. If a keyboard host is attached, it also hides the
 * search overlay and resets the results.
 */
package app.video;

import android.view.View;

public final class StickerSearchCancelListener implements View.OnClickListener {
    public final StickerSearchView searchView;

    public StickerSearchCancelListener(final StickerSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(final View view) {
        this.searchView.actionButton.setVisibility(8);
        this.searchView.clearIcon.setVisibility(0);
        // Clears the query state directly; the setText below may enter onQueryChanged again
        // through the text watcher, which for empty text only hides results.
        StickerSearchView.onQueryChanged(this.searchView, "");
        this.searchView.searchInput.setText((CharSequence)"");
        this.searchView.clearFocus();
        final StickerKeyboardHost keyboardHost = this.searchView.keyboardHost;
        if (keyboardHost != null) {
            keyboardHost.host.searchOverlay.setVisibility(8);
            final StickerSearchResults searchResults = keyboardHost.host.searchResults;
            if (searchResults != null) {
                searchResults.resetResults();
            }
        }
    }
}
