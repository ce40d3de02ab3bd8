/*
 * Registers the single-card inline CTA block. It passes two fixed ids to the base descriptor and
 * pairs InlineCtaViewHolder views with InlineCtaViewBinder presenters.
 */
package app.video;

import android.view.View;

public final class InlineCtaViewType extends BlockDescriptor {
    public InlineCtaViewType() {
        super(2132346847, 313);
    }

    @Override
    public final BlockView createView(View view) {
        return new InlineCtaViewHolder(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        InlineCtaViewHolder holder = (InlineCtaViewHolder) blockView;
        return new InlineCtaViewBinder(holder);
    }
}
