package com.facebook.instantarticles;

import com.facebook.richdocument.view.carousel.PageableFragment;

/**
 * A carousel page that asks for the reader's email; its name is its call-to-action id, read once
 * from extra_instant_article_carousel_cta_id.
 */
public class IAEmailCTAFragment extends PageableFragment {
    public String ctaId;
}
