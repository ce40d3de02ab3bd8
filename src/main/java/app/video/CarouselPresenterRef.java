/*
 * Fragment listener subtype that only carries the carousel controller it was built with.
 */
package app.video;

public final class CarouselPresenterRef extends AbstractFragmentListener {
    public final InstantArticlesCarouselController controller;

    public CarouselPresenterRef(InstantArticlesCarouselController controller) {
        this.controller = controller;
    }
}
