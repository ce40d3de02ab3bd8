/*
 * Turns a single tap on the recycler into an item click: the child under the tap is found, and if
 * scrollCallback is set and the child's layout position is not -1, onItemClick gets the recycler,
 * child, position and item id.
 */
package app.video;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BetterRecyclerView recycler;

    public ItemTapGestureListener(BetterRecyclerView n) {
        this.recycler = n;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        View child = ((RecyclerView) this.recycler).findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (!(child == null || this.recycler.scrollCallback == null)) {
            int position = this.recycler.getChildLayoutPosition(child);
            if (position != -1) {
                BetterRecyclerView n = this.recycler;
                n.scrollCallback.onItemClick(n, child, position, ((RecyclerView) n).getChildItemId(child));
            }
        }
        // Every tap reports handled, even when no child is under it.
        return true;
    }
}
