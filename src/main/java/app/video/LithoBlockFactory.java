/*
 * Passes 46 to BlockFactoryBase and builds a plain LithoViewHolder whose view fills the parent
 * width and wraps its content height. It also attaches a MarginBinder built on the injected
 * dimension provider; unlike LithoBlockSimpleFactory, it sets the holder's layoutParams.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

public final class LithoBlockFactory extends BlockFactoryBase {
    private final DimensionProvider dimensionProvider;

    public LithoBlockFactory(InjectorContext injectorContext) {
        super(46);
        this.dimensionProvider = DimensionProvider.getInstance(injectorContext);
    }

    @Override
    public final BlockView createHolder(View view) {
        LithoView lithoView = (LithoView) view;
        BaseViewHolder lithoViewHolder = new LithoViewHolder(lithoView);
        lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // The other three binder slots are left null.
        lithoViewHolder.layoutParams = new BlockLayoutParams(new MarginBinder(this.dimensionProvider), null, null, null);
        return lithoViewHolder;
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new LithoBlockPresenter((LithoViewHolder) blockView);
    }
}
