/*
 * Scroll listener that redraws the tabbed pager's indicator on every scroll step, ignoring the
 * deltas, so the indicator follows the list.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    public final StickerTabbedPager host;

    public StickerScrollListener(final StickerTabbedPager host) {
        this.host = host;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        this.host.indicatorView.invalidate();
    }
}
