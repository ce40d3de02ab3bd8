/*
 * Outgoing-animation subclass holding the carousel dialog fragment in a final field set at
 * construction.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselFragmentHolder extends OutgoingAnimationBase {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselFragmentHolder(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        this.fragment = instantArticlesCarouselDialogFragment;
    }
}
