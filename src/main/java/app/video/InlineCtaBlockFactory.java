/*
 * Passes 321 to BlockFactoryBase and pairs an InlineCtaBlockHolder around a LithoView with an
 * InlineCtaBlockPresenter; createHolder requires a LithoView, and createPresenter requires the
 * holder it made.
 */
package app.video;

import android.view.View;

import com.facebook.litho.LithoView;

public final class InlineCtaBlockFactory extends BlockFactoryBase {
    public InlineCtaBlockFactory() {
        super(321);
    }

    @Override
    public final BlockView createHolder(View view) {
        return new InlineCtaBlockHolder((LithoView) view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new InlineCtaBlockPresenter((InlineCtaBlockHolder) blockView);
    }
}
