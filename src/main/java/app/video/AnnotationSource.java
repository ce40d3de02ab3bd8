package app.video;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of a rich document's blocks; the layout manager marks it while it lays out blocks
 * ahead of the screen.
 */
public abstract class AnnotationSource extends RecyclerView.Adapter {
    public boolean prefetching;

    /** Rebinds every block. */
    public static void refresh(AnnotationSource adapter) {
        adapter.notifyDataSetChanged();
    }
}
