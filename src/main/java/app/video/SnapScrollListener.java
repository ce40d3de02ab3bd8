/*
 * Adds up horizontal scroll distance while the user drags. When scrolling goes idle or starts
 * settling, it snaps the host to an item. Past the fling threshold it moves currentPosition by the
 * provider's item count in the scroll direction; otherwise it returns to currentPosition. It also
 * forwards onScrolled to the host's external listener.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    private int scrolledDx = 0;
    private int lastScrollState = -1;
    public final SnapRecyclerView hostView;

    public SnapScrollListener(SnapRecyclerView snapRecyclerView) {
        this.hostView = snapRecyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        SnapRecyclerView snapRecyclerView = this.hostView;
        // Runs only for horizontal, snap-enabled hosts with a span provider, and only then records
        // the state used by onScrolled.
        if (snapRecyclerView.scrollState == 0 && snapRecyclerView.snapEnabled && snapRecyclerView.itemSpanProvider != null) {
            this.lastScrollState = i;
            boolean z = snapRecyclerView.layoutManager.isSmoothScrolling();
            // Skipped during a smooth scroll, so the snap animation itself does not set off
            // another snap. States 0 and 2 are idle and settling.
            if (!z && (i == 0 || i == 2)) {
                if (Math.abs(this.scrolledDx) > snapRecyclerView.flingThreshold) {
                    // Layout direction 1 is RTL and flips the sign. For example, dx 650 with pages
                    // of 300 in LTR gives 3 × 1 × 1, so the target is currentPosition + 3.
                    i = snapRecyclerView.getLayoutDirection() == 1 ? -1 : 1;
                    SnapRecyclerView snapRecyclerView2 = this.hostView;
                    i = snapRecyclerView2.itemSpanProvider.getFlingItemCount(this.scrolledDx) * i * (this.scrolledDx > 0 ? 1 : -1);
                    snapRecyclerView2.snapToPosition(snapRecyclerView2.currentPosition + i, true);
                } else {
                    snapRecyclerView.snapToPosition(snapRecyclerView.currentPosition, true);
                }
                // Reset so that the next gesture starts counting from zero.
                this.scrolledDx = 0;
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        RecyclerView.OnScrollListener externalScrollListener = this.hostView.externalScrollListener;
        if (externalScrollListener != null) {
            externalScrollListener.onScrolled(recyclerView, i, i2);
        }
        // Counts only while dragging (1) or before any state has been recorded (-1), so settling
        // and programmatic scrolls do not add to the total.
        if (this.lastScrollState == 1 || this.lastScrollState == -1) {
            this.scrolledDx += i;
        }
    }
}
