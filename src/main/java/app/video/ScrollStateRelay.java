/*
 * Scroll listener attached by BetterRecyclerView that forwards a state change to every listener in
 * scrollListeners only when it differs from the owner's stored scrollState.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class ScrollStateRelay extends RecyclerView.OnScrollListener {
    public final BetterRecyclerView owner;

    public ScrollStateRelay(BetterRecyclerView betterRecyclerView) {
        this.owner = betterRecyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int n) {
        if (n != this.owner.scrollState) {
            // The state is stored before notifying, so a listener reading owner.scrollState sees
            // the new value; repeated reports of the same state are dropped.
            this.owner.scrollState = n;
            Iterator iterator = this.owner.scrollListeners.iterator();
            while (iterator.hasNext()) {
                ((RecyclerView.OnScrollListener) iterator.next()).onScrollStateChanged(recyclerView, n);
            }
        }
    }
}
