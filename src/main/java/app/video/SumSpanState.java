/*
 * Span state that sums item lengths along the scroll axis into one running offset.
 */
package app.video;

public final class SumSpanState implements SpanState {
    private final int endBound;
    private final int orientation;
    private int offset = 0;
    private final int startBound;

    /**
     * Orientation 1 adds the height; any other orientation adds the width.
     */
    public final void accumulate(RecyclerViewRecycler recyclerViewRecycler, int width, int height) {
        int size;
        if (this.orientation == 1) {
            size = height;
        } else {
            size = width;
        }
        this.offset += size;
    }

    public final int getTotal() {
        return this.offset;
    }

    /**
     * Vertical (orientation 1) compares with endBound; otherwise it compares with startBound. With
     * endBound 1000 and heights of 400 each, it reports true at 800 and false at 1200.
     */
    public final boolean hasMore() {
        int bound;
        if (this.orientation == 1) {
            bound = this.endBound;
        } else {
            bound = this.startBound;
        }
        if (this.offset < bound) {
            return true;
        }
        return false;
    }

    public SumSpanState(int startBound, int endBound, int orientation) {
        this.startBound = startBound;
        this.endBound = endBound;
        this.orientation = orientation;
    }
}
