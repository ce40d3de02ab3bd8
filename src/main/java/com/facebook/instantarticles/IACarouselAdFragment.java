package com.facebook.instantarticles;

import com.facebook.richdocument.view.carousel.PageableFragment;

/**
 * A carousel page that shows an ad; its name is its position among the pages, read once from
 * extra_instant_article_carousel_ad_position.
 */
public class IACarouselAdFragment extends PageableFragment {
    public int adPosition;
}
