/*
 * Span layout delegate backed by a linear layout manager that it builds itself. It sizes span
 * counts from the item length along the scroll axis and creates a running-sum span state. It
 * subtracts padding from scroll-axis measure specs and forwards visibility queries and scrolling
 * to the manager. Orientation 0 is treated as horizontal and any other value as vertical.
 */
package app.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.widget.recyclerview.BetterLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearLayoutDelegate implements SpanLayoutDelegate {
    private final BetterLinearLayoutManager layoutManager;

    /**
     * Ignores the observer; nothing is registered.
     */
    public final void registerObserver(RecyclerView.AdapterDataObserver adapterDataObserver2) {
    }

    public LinearLayoutDelegate(int orientation, boolean reverseLayout) {
        this.layoutManager = new BetterLinearLayoutManager(orientation, reverseLayout);
    }

    /**
     * Divides the viewport length by the item length along the scroll axis and rounds up: a
     * vertical 1000 px viewport with 300 px items gives ceil(3.33) = 4. An item length of 0 makes
     * the float quotient infinite, and the int cast turns that into Integer.MAX_VALUE.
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
        return (int) Math.ceil(size / itemSize);
    }

    /**
     * Width and height become the state's start and end bounds. hasMore therefore stops at the
     * height when vertical and at the width otherwise.
     */
    public final SpanState createSpanState(int width, int height) {
        return new SumSpanState(width, height, getOrientation());
    }

    /**
     * Each find method forwards to a differently named manager query. This one returns the first
     * completely visible position, the next one the first visible, then the last completely
     * visible, then the last visible.
     */
    public final int findFirstVisiblePosition() {
        return ((LinearLayoutManager) this.layoutManager).findFirstCompletelyVisibleItemPosition();
    }

    public final int findLastVisiblePosition() {
        return ((LinearLayoutManager) this.layoutManager).findFirstVisibleItemPosition();
    }

    public final int findFirstCompletelyVisiblePosition() {
        return ((LinearLayoutManager) this.layoutManager).findLastCompletelyVisibleItemPosition();
    }

    public final int findLastCompletelyVisiblePosition() {
        return ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
    }

    /**
     * The cross axis gets an UNSPECIFIED spec of size 0. On the scroll axis, an UNSPECIFIED spec
     * or zero horizontal padding passes through unchanged. Otherwise the padding is subtracted and
     * the mode kept, so EXACTLY 500 with padding 10 and 20 becomes EXACTLY 470.
     */
    public final int getWidthSpec(int widthSpec, RecyclerViewRecycler recyclerViewRecycler) {
        if (((LinearLayoutManager) this.layoutManager).getOrientation() != 0) {
            return View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        int mode = View.MeasureSpec.getMode(widthSpec);
        if (mode == 0 || (this.layoutManager.getPaddingLeft() == 0 && this.layoutManager.getPaddingRight() == 0)) {
            return widthSpec;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthSpec) - (this.layoutManager.getPaddingLeft() + this.layoutManager.getPaddingRight()), mode);
    }

    /**
     * Mirror of getWidthSpec for the vertical axis, subtracting top and bottom padding.
     */
    public final int getHeightSpec(int heightSpec, RecyclerViewRecycler recyclerViewRecycler) {
        if (((LinearLayoutManager) this.layoutManager).getOrientation() != 0) {
            int mode = View.MeasureSpec.getMode(heightSpec);
            if (mode == 0 || (this.layoutManager.getPaddingTop() == 0 && this.layoutManager.getPaddingBottom() == 0)) {
                return heightSpec;
            }
            return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightSpec) - (this.layoutManager.getPaddingTop() + this.layoutManager.getPaddingBottom()), mode);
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
        ((LinearLayoutManager) this.layoutManager).scrollToPositionWithOffset(position, offset);
    }
}
