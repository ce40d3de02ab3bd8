/*
 * Finds the adapter position of the first child, in child order, whose decorated extent overlaps
 * the visible window along the orientation helper's axis. The caller must set orientationHelper
 * before calling. Both fields are public and can be replaced at any time.
 */
package app.video;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class FirstVisibleChildFinder {
    public RecyclerView.LayoutManager layoutManager;
    public OrientationHelper orientationHelper;

    public FirstVisibleChildFinder(RecyclerView.LayoutManager baseLayoutManager) {
        this.layoutManager = baseLayoutManager;
    }

    /**
     * Walks child indices from 0 and stops at the first child that overlaps the window; null
     * children are skipped. Example: with a window of 10..500, a child at 0..10 is passed over and
     * a next child at 10..200 is returned.
     */
    public final int findFirstVisiblePosition() {
        View view;
        boolean visible;
        int start;
        if (this.orientationHelper != null) {
            int itemCount = this.layoutManager.getItemCount();
            boolean clipToPadding = false;
            // When the recycler view clips to its padding the window is the padded range. Otherwise it runs from
            // 0 to getEnd(), so the padding areas count as visible.
            if (this.layoutManager.getClipToPadding()) {
                clipToPadding = true;
            }
            if (clipToPadding) {
                start = this.orientationHelper.getStartAfterPadding();
            } else {
                start = 0;
            }
            int end;
            if (clipToPadding) {
                end = this.orientationHelper.getEndAfterPadding();
            } else {
                end = this.orientationHelper.getEnd();
            }
            int index = 0;
            while (true) {
                // The loop bound is the layout manager's item count, not its child count. With
                // zero items the loop ends at once and -1 is returned.
                if (index == itemCount) {
                    view = null;
                    break;
                }
                view = this.layoutManager.getChildAt(index);
                boolean notFound = true;
                if (view != null) {
                    int decoratedStart = this.orientationHelper.getDecoratedStart(view);
                    int decoratedEnd = this.orientationHelper.getDecoratedEnd(view);
                    // A child whose end equals the window start does not count as visible; nor does one that
                    // starts exactly at the window end.
                    if (decoratedStart < end && decoratedEnd > start) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    if (visible) {
                        notFound = false;
                    }
                    if (!notFound) {
                        break;
                    }
                }
                if (itemCount > 0) {
                    index++;
                } else {
                    index--;
                }
            }
            if (view == null) {
                return -1;
            }
            // Reports the adapter position from the child's layout params, not the child index.
            return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        }
        // Reached only when orientationHelper is still null.
        throw new IllegalStateException("setOrientation call must be passed from the LayoutManager");
    }
}
