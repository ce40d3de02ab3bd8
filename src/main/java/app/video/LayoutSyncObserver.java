/*
 * Adapter observer that asks its owning BetterRecyclerView to re-check empty-view visibility on
 * full changes, insertions and removals. Range changes and moves do not trigger the check; they
 * cannot change the item count.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutSyncObserver extends RecyclerView.AdapterDataObserver {
    public final BetterRecyclerView owner;

    public LayoutSyncObserver(BetterRecyclerView betterRecyclerView) {
        this.owner = betterRecyclerView;
    }

    public final void onChanged() {
        BetterRecyclerView.syncVisibility(this.owner);
    }

    @Override
    public final void onItemRangeInserted(int n, int n2) {
        BetterRecyclerView.syncVisibility(this.owner);
    }

    public final void onItemRangeRemoved(int n, int n2) {
        BetterRecyclerView.syncVisibility(this.owner);
    }
}
