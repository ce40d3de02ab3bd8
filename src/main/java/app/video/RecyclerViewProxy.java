package app.video;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The recycler view a BaseRecyclerView hands to code that works on any scrolling view.
 */
public final class RecyclerViewProxy {
    public final RecyclerView recyclerView;

    public RecyclerViewProxy(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
