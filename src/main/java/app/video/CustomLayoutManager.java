package app.video;

/**
 * A layout manager a BetterRecyclerView can scroll to an item at an offset, and ask how far it is
 * scrolled from the top.
 */
public interface CustomLayoutManager {
    void scrollTo(int position, int offset);

    int getScrollOffset();
}
