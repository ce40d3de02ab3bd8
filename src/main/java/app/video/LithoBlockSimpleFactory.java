/*
 * Passes 47 to BlockFactoryBase and pairs a LithoViewHolder, whose view fills the parent width and
 * wraps its content height, with a LithoBlockPresenter. Unlike LithoBlockFactory, it sets no
 * margin binder, so the holder's layoutParams stay as the base leaves them.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

public final class LithoBlockSimpleFactory extends BlockFactoryBase {
    public LithoBlockSimpleFactory() {
        super(47);
    }

    @Override
    public final BlockView createHolder(View view) {
        LithoView lithoView = (LithoView) view;
        LithoViewHolder lithoViewHolder = new LithoViewHolder(lithoView);
        lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return lithoViewHolder;
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new LithoBlockPresenter((LithoViewHolder) blockView);
    }
}
