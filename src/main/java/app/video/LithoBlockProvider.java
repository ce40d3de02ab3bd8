/*
 * Creates a Litho block on demand. inflate builds a LithoView in the parent's context, wraps it in
 * a holder kept by this provider and creates a LithoBlockPresenter for it. getView needs inflate
 * to have run first, and getPresenter returns null until then.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

public final class LithoBlockProvider implements BlockCreator {
    private LithoViewHolder holder;

    @Override
    public final BlockPresenter getPresenter() {
        // The presenter made in inflate is not stored here; it is looked up through the holder.
        return this.holder != null ? this.holder.getPresenter() : null;
    }

    @Override
    public final View getView() {
        return this.holder.getLithoView();
    }

    @Override
    public final BlockView createHolder(View view) {
        // createHolder returns a new holder without replacing the one kept for getView.
        LithoView lithoView = (LithoView) view;
        LithoViewHolder lithoViewHolder = new LithoViewHolder(lithoView);
        lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return lithoViewHolder;
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new LithoBlockPresenter((LithoViewHolder) blockView);
    }

    @Override
    public final void inflate(ViewGroup viewGroup) {
        LithoView lithoView = new LithoView(new ComponentContext(viewGroup.getContext()));
        LithoViewHolder lithoViewHolder = new LithoViewHolder(lithoView);
        lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.holder = lithoViewHolder;
        new LithoBlockPresenter(this.holder);
    }

    @Override
    public final int getViewType() {
        return 48;
    }
}
