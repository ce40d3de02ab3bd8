/*
 * Span state that deals item lengths round-robin across spanCount columns and reports the longest
 * column as the total. hasMore stays true while that longest column is under the bound.
 */
package app.video;

public final class MaxSpanState implements SpanState {
    private final int endBound;
    private int index = 0;
    private int maxValue = 0;
    private final int orientation;
    private final int spanCount;
    private int[] spanSums;
    private final int startBound;

    /**
     * Adds the axis length to the current column, updates the maximum and moves to the next
     * column, wrapping at spanCount. With two columns and heights 100, 50 and 30, the sums go
     * [100,0], [100,50], [130,50] and the total is 130. spanCount must be at least 1, or the first
     * call indexes an empty array and throws.
     */
    public final void accumulate(RecyclerViewRecycler recyclerViewRecycler, int width, int height) {
        int size;
        int[] sums = this.spanSums;
        int current = this.index;
        if (this.orientation == 1) {
            size = height;
        } else {
            size = width;
        }
        int sum = sums[current] + size;
        sums[current] = sum;
        this.maxValue = Math.max(this.maxValue, sum);
        int next = this.index + 1;
        this.index = next;
        if (next == this.spanCount) {
            this.index = 0;
        }
    }

    public final int getTotal() {
        return this.maxValue;
    }

    /**
     * Orientation 1 compares against endBound; any other value compares against startBound.
     */
    public final boolean hasMore() {
        int bound;
        if (this.orientation == 1) {
            bound = this.endBound;
        } else {
            bound = this.startBound;
        }
        if (this.maxValue < bound) {
            return true;
        }
        return false;
    }

    public MaxSpanState(int startBound, int endBound, int orientation, int spanCount) {
        this.startBound = startBound;
        this.endBound = endBound;
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.spanSums = new int[spanCount];
    }
}
