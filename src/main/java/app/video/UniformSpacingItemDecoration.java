package app.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the spacing on every side of each item, so neighbouring items are spacing apart.
 */
public final class UniformSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int half;

    public UniformSpacingItemDecoration(int spacing) {
        this.half = spacing / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
