package app.video;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The pager's own scroll listener: after each scroll it reports the first visible page and how far
 * it sits from the start.
 */
final class HostScrollListener extends RecyclerView.OnScrollListener {
    private final HScrollRecyclerView view;

    HostScrollListener(HScrollRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        HScrollRecyclerView.notifyPositionChanged(this.view, this.view.layoutManager2.findFirstVisibleItemPosition(), this.view.getOffset());
    }
}
