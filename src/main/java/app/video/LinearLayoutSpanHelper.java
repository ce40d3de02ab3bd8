/*
 * Span layout delegate around a linear layout manager, either created here or supplied by the
 * caller. It computes a clamped span count, hands out a running-sum span state and gives the cross
 * axis an UNSPECIFIED spec. It forwards visibility queries and scrolling to the manager, and
 * passes scroll-axis specs through without subtracting padding.
 */
package app.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.recyclerview.BetterLinearLayoutManager;

public class LinearLayoutSpanHelper implements SpanLayoutDelegate {
    private final LinearLayoutManager layoutManager;

    public final void registerObserver(RecyclerView.AdapterDataObserver adapterDataObserver2) {
    }

    /**
     * Rounds the viewport length over the item length up, then clamps the result. 1080 over 500
     * gives 3; over 2000 it gives 1, which becomes 2; over 50 it gives 22, which becomes 10.
     */
    public final int calculateSpanCount(int itemWidth, int itemHeight, int width, int height) {
        float size;
        float itemSize;
        if (((LinearLayoutManager) this.layoutManager).getOrientation() != 0) {
            size = height;
            itemSize = itemHeight;
        } else {
            size = width;
            itemSize = itemWidth;
        }
        // Clamped to between 2 and 10 spans
        int count = (int) Math.ceil(size / itemSize);
        if (count < 2) {
            count = 2;
        } else if (count > 10) {
            return 10;
        }
        return count;
    }

    public final SpanState createSpanState(int width, int height) {
        return new SumSpanState(width, height, getOrientation());
    }

    /**
     * Forwards to the manager's first completely visible query, so a partly shown leading item is
     * not reported. The other three find methods map to first visible, last completely visible and
     * last visible.
     */
    public final int findFirstVisiblePosition() {
        return this.layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    public final int findLastVisiblePosition() {
        return this.layoutManager.findFirstVisibleItemPosition();
    }

    public final int findFirstCompletelyVisiblePosition() {
        return this.layoutManager.findLastCompletelyVisibleItemPosition();
    }

    public final int findLastCompletelyVisiblePosition() {
        return this.layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Horizontal layouts keep the incoming width spec as is; vertical ones measure width
     * UNSPECIFIED at 0.
     */
    public final int getWidthSpec(int widthSpec, RecyclerViewRecycler recyclerViewRecycler) {
        if (((LinearLayoutManager) this.layoutManager).getOrientation() != 0) {
            return View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        return widthSpec;
    }

    /**
     * Not final, so a subclass can change how height is measured; vertical layouts pass the spec
     * through.
     */
    public int getHeightSpec(int heightSpec, RecyclerViewRecycler recyclerViewRecycler) {
        if (((LinearLayoutManager) this.layoutManager).getOrientation() != 0) {
            return heightSpec;
        }
        return View.MeasureSpec.makeMeasureSpec(0, 0);
    }

    public final int getPaddingStart() {
        return this.layoutManager.getPaddingStart();
    }

    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public final int getOrientation() {
        return ((LinearLayoutManager) this.layoutManager).getOrientation();
    }

    public final void scrollToPositionWithOffset(int position, int offset) {
        this.layoutManager.scrollToPositionWithOffset(position, offset);
    }

    /**
     * Builds its own manager and turns off its auto-measure. The other constructor leaves a
     * supplied manager's setting untouched.
     */
    public LinearLayoutSpanHelper(int orientation, boolean reverseLayout) {
        this.layoutManager = new BetterLinearLayoutManager(orientation, reverseLayout);
        ((RecyclerView.LayoutManager) this.layoutManager).setAutoMeasureEnabled(false);
    }

    public LinearLayoutSpanHelper(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }
}
