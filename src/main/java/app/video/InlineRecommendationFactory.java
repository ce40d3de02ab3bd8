/*
 * Passes a resource id and 43 to BlockDescriptor and pairs InlineRecommendationBlockView with
 * InlineRecommendationPresenter; createPresenter casts to the view type that createView returns.
 */
package app.video;

import android.view.View;

public final class InlineRecommendationFactory extends BlockDescriptor {
    public InlineRecommendationFactory() {
        super(2132345766, 43);
    }

    @Override
    public final BlockView createView(View view) {
        return new InlineRecommendationBlockView(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new InlineRecommendationPresenter((InlineRecommendationBlockView) blockView);
    }
}
