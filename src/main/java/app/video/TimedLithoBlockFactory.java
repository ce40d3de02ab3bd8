/*
 * Passes 316 to BlockFactoryBase and pairs a plain LithoViewHolder with a TimedLithoBlock; the
 * view must be a LithoView, and the presenter needs the holder this factory made.
 */
package app.video;

import android.view.View;

import com.facebook.litho.LithoView;

public final class TimedLithoBlockFactory extends BlockFactoryBase {
    public TimedLithoBlockFactory() {
        super(316);
    }

    @Override
    public final BlockView createHolder(View view) {
        return new LithoViewHolder((LithoView) view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new TimedLithoBlock((LithoViewHolder) blockView);
    }
}
