package app.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list holder of a block's view that shows one model.
 */
public abstract class BlockViewHolderBase extends RecyclerView.ViewHolder {
    public BlockViewHolderBase(View view) {
        super(view);
    }

    public abstract void bind(Object model);
}
