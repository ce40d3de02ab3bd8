package com.facebook.instantarticles;

import com.facebook.richdocument.view.carousel.PageableFragment;

/**
 * An article as a page of the carousel; images it loads are tagged with this class.
 */
public class CarouselInstantArticleFragment extends PageableFragment {
}
