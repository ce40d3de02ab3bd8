package app.video;

/**
 * Adds up the sizes of a list's items along its orientation until the bound is reached.
 */
public interface SpanState {
    void accumulate(RecyclerViewRecycler recycler, int width, int height);

    int getTotal();

    boolean hasMore();
}
