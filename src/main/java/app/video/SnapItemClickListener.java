/*
 * Listens for item taps on a SnappingRecyclerView and collapses the FullscreenContainer that is
 * the list's grandparent view, so tapping any item closes the fullscreen view.
 */
package app.video;

import android.view.View;

public final class SnapItemClickListener implements ScrollCallback {
    public final SnappingRecyclerView recyclerView;

    public SnapItemClickListener(SnappingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemClick(BetterRecyclerView viewList, View view, int itemPos, long itemId) {
        FullscreenContainer fullscreenContainer = (FullscreenContainer) recyclerView.getParent().getParent();
        fullscreenContainer.collapse();
    }
}
