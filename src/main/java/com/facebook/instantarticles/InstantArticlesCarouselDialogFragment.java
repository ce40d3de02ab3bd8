package com.facebook.instantarticles;

public class InstantArticlesCarouselDialogFragment {
}
