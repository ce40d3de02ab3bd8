/*
 * Footer-button handler that closes sticker search. It hides the footer, hides the result list and
 * status view when they exist, and, if a keyboard host is attached, hides the search overlay and
 * resets its results.
 */
package app.video;

import android.view.View;

public final class StickerFooterClickListener implements View.OnClickListener {
    public final AvatarStickerFooterView footerView;

    public StickerFooterClickListener(final AvatarStickerFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void onClick(final View view) {
        this.footerView.setVisibility(8);
        final StickerSearchHost stickerHost = this.footerView.stickerHost;
        // stickerHost must be non-null here. Only the keyboard's results and their container are
        // null-checked.
        final StickerSearchResults stickerSearchView = stickerHost.keyboard.searchResults;
        if (stickerSearchView != null && stickerSearchView.resultsContainer != null) {
            stickerSearchView.resultsContainer.setVisibility(8);
            stickerSearchView.statusView.setVisibility(8);
        }
        final StickerKeyboardHost keyboardHost = this.footerView.keyboardHost;
        if (keyboardHost != null) {
            keyboardHost.host.searchOverlay.setVisibility(8);
            final StickerSearchResults searchResults = keyboardHost.host.searchResults;
            if (searchResults != null) {
                searchResults.resetResults();
            }
        }
    }
}
