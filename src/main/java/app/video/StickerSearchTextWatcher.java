/*
 * Forwards every change of the search input to StickerSearchView.onQueryChanged as a string; the
 * before and after callbacks do nothing. Because it also fires for programmatic setText calls,
 * showQuery and the click listeners pass through it too.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class StickerSearchTextWatcher implements TextWatcher {
    public final StickerSearchView host;

    public StickerSearchTextWatcher(final StickerSearchView host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        StickerSearchView.onQueryChanged(this.host, charSequence.toString());
    }
}
