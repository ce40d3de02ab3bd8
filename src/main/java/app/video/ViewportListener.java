package app.video;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An observer of a BetterRecyclerView's adapter: registered on each adapter the view is given.
 */
public abstract class ViewportListener extends RecyclerView.AdapterDataObserver {
}
