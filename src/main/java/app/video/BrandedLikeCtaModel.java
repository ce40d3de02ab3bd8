package app.video;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;

/**
 * Read by both BrandedLikeCtaPresenter and InlineRecommendationPresenter.
 */
public interface BrandedLikeCtaModel extends BlockModel {
    String getPageName();

    GSTModelShapeTree getLinkInfo();

    GSTModelShapeTree getPageInfo();
}
