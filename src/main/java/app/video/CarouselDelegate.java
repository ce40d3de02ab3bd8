/*
 * Delegate holding a back-reference to the carousel controller, which creates one for itself when
 * constructed.
 */
package app.video;

public final class CarouselDelegate extends PaywallBaseTwo {
    public InstantArticlesCarouselController controller;

    public CarouselDelegate() {
    }

    public CarouselDelegate(InstantArticlesCarouselController instantArticlesCarouselController) {
        this();
        this.controller = instantArticlesCarouselController;
    }
}
