package app.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

/**
 * One kind of rich document block: the layout it inflates, its view type, and how its view and
 * presenter are made.
 */
public abstract class BlockDescriptor {
    public final int layoutId;
    public final int viewType;

    public BlockDescriptor(int layoutId, int viewType) {
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    public abstract BlockView createView(View view);

    public abstract BlockPresenter createPresenter(BlockView blockView);

    /**
     * Inflates the layout (or makes a LithoView when there is none) into parent's context and
     * wires a new presenter to the view.
     */
    public final BlockView create(ViewGroup parent) {
        View view = this.layoutId == 0 ? new LithoView(parent.getContext()) : LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        BlockView blockView = createView(view);
        createPresenter(blockView);
        return blockView;
    }
}
