/*
 * Scroll listener tied to a ComposerListView whose two callbacks both do nothing, so registering
 * it has no effect on scrolling.
 */
package app.video;

import android.widget.AbsListView;

public final class OwnerScrollListener implements AbsListView.OnScrollListener {
    public final ComposerListView owner;
    public OwnerScrollListener(ComposerListView owner) {
        this.owner = owner;
    }
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
