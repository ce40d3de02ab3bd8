/*
 * Passes 323 to BlockFactoryBase and uses the same InlineCtaBlockHolder as the plain inline CTA,
 * but with an InlineCtaVariantPresenter, the class that BaseModelBlock checks for to build the
 * variant component.
 */
package app.video;

import android.view.View;

import com.facebook.litho.LithoView;

public final class InlineCtaVariantFactory extends BlockFactoryBase {
    public InlineCtaVariantFactory() {
        super(323);
    }

    @Override
    public final BlockView createHolder(View view) {
        return new InlineCtaBlockHolder((LithoView) view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new InlineCtaVariantPresenter((InlineCtaBlockHolder) blockView);
    }
}
