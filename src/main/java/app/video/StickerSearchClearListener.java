/*
 * Clear-view handler that resets the query to empty, refocuses the input and empties its text,
 * ready for a new search.
 */
package app.video;

import android.view.View;

public final class StickerSearchClearListener implements View.OnClickListener {
    public final StickerSearchView searchHost;

    public StickerSearchClearListener(final StickerSearchView searchHost) {
        this.searchHost = searchHost;
    }

    @Override
    public final void onClick(final View view) {
        StickerSearchView.onQueryChanged(this.searchHost, "");
        this.searchHost.searchInput.requestFocus();
        this.searchHost.searchInput.setText((CharSequence)"");
    }
}
