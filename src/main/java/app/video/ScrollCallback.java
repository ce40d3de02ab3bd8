package app.video;

import android.view.View;

/**
 * Told of a tap on an item of a BetterRecyclerView: the item's view, adapter position and id.
 */
public interface ScrollCallback {
    void onItemClick(BetterRecyclerView viewList, View view, int itemPos, long itemId);
}
