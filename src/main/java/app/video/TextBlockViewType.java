/*
 * Registers the list-style inline CTA block. It passes two fixed ids to the base descriptor and
 * pairs InlineCtaBlockViewHolder views with TextBlockViewBinder presenters.
 */
package app.video;

import android.view.View;

public final class TextBlockViewType extends BlockDescriptor {
    public TextBlockViewType() {
        super(2132346139, 314);
    }

    @Override
    public final BlockView createView(View view) {
        return new InlineCtaBlockViewHolder(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        InlineCtaBlockViewHolder holder = (InlineCtaBlockViewHolder) blockView;
        return new TextBlockViewBinder(holder);
    }
}
