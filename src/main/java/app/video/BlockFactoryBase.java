package app.video;

import android.view.View;

/**
 * A block kind drawn by a LithoView rather than an inflated layout (layout id 0).
 */
public abstract class BlockFactoryBase extends BlockDescriptor {
    public BlockFactoryBase(int viewType) {
        super(0, viewType);
    }

    public abstract BlockView createHolder(View view);

    @Override
    public final BlockView createView(View view) {
        return createHolder(view);
    }
}
