package app.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list's spacing: the item padding above and below each item, and the horizontal
 * spacing before every item but the first.
 */
public final class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int itemPadding;
    private final int horizontalSpacing;

    public LinearSpacingItemDecoration(int itemPadding, int horizontalSpacing) {
        this.itemPadding = itemPadding;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getChildAdapterPosition(view) > 0 ? horizontalSpacing : 0;
        outRect.set(left, itemPadding, 0, itemPadding);
    }
}
