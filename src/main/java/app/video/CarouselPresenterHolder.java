/*
 * Holds the carousel controller for the paywall base type it extends; the no-argument constructor
 * leaves it null.
 */
package app.video;

public final class CarouselPresenterHolder extends PaywallBaseTwo {
    public InstantArticlesCarouselController controller;

    public CarouselPresenterHolder() {
    }

    public CarouselPresenterHolder(InstantArticlesCarouselController controller) {
        this();
        this.controller = controller;
    }
}
