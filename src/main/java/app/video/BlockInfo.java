package app.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Where a block's view sits in the document's list. */
public final class BlockInfo {
    private final View view;

    public BlockInfo(View view) {
        this.view = view;
    }

    /** The block's adapter position in the document's list, or NO_POSITION when it is in none. */
    public int getPosition() {
        return this.view.getParent() instanceof RecyclerView ? ((RecyclerView) this.view.getParent()).getChildAdapterPosition(this.view) : RecyclerView.NO_POSITION;
    }
}
