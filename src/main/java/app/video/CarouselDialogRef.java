/*
 * Carries the carousel dialog fragment for the close-button listener type it extends, and adds no
 * behavior of its own.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselDialogRef extends CloseButtonClickListener {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselDialogRef(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }
}
