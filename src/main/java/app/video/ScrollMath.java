/*
 * Static scroll estimates for a recycler view. They are derived from the laid-out span between a
 * start child and an end child and from those children's adapter positions.
 */
package app.video;

import androidx.recyclerview.widget.OrientationHelper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollMath {
    /**
     * Returns 0 when either count is zero or a view is null, and the item count when not smooth.
     * Otherwise it returns average item length times item count: children at positions 3 and 5
     * spanning 0 to 600 give 600 / 3 = 200, times 50 items = 10000, truncated to int.
     */
    public static int computeScrollOffset(RecyclerView.State recyclerViewState, OrientationHelper orientationHelper, View startView, View endView, RecyclerView.LayoutManager baseLayoutManager, boolean smooth) {
        if (baseLayoutManager.getItemCount() == 0 || recyclerViewState.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smooth) {
            return recyclerViewState.getItemCount();
        }
        return (int) ((float) (orientationHelper.getDecoratedEnd(endView) - orientationHelper.getDecoratedStart(startView)) / (Math.abs(baseLayoutManager.getPosition(startView) - baseLayoutManager.getPosition(endView)) + 1) * recyclerViewState.getItemCount());
    }

    /**
     * Counts items ahead of the range, from the lowest position, or from the end when reversed (50
     * items with highest position 5 give 44). When smooth, it multiplies that count by the average
     * item length and adds how far the start child sits before the padded start. So 3 items at 200
     * each, with the start child at -50 and no padding, give 650 after rounding.
     */
    public static int computeScrollExtent(RecyclerView.State recyclerViewState, OrientationHelper orientationHelper, View startView, View endView, RecyclerView.LayoutManager baseLayoutManager, boolean smooth, boolean reversed) {
        if (baseLayoutManager.getItemCount() == 0 || recyclerViewState.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        int min = Math.min(baseLayoutManager.getPosition(startView), baseLayoutManager.getPosition(endView));
        int max = Math.max(baseLayoutManager.getPosition(startView), baseLayoutManager.getPosition(endView));
        int itemsBefore;
        if (reversed) {
            itemsBefore = Math.max(0, (recyclerViewState.getItemCount() - max) - 1);
        } else {
            itemsBefore = Math.max(0, min);
        }
        if (!smooth) {
            return itemsBefore;
        }
        return Math.round(itemsBefore * ((float) Math.abs(orientationHelper.getDecoratedEnd(endView) - orientationHelper.getDecoratedStart(startView)) / (Math.abs(baseLayoutManager.getPosition(startView) - baseLayoutManager.getPosition(endView)) + 1)) + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startView)));
    }
}
