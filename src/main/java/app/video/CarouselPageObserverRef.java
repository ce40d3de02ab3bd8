/*
 * Outgoing-animation subclass that holds the page change listener it was created by.
 */
package app.video;

public final class CarouselPageObserverRef extends OutgoingAnimationBase {
    public final CarouselPageChangeListener controller;

    public CarouselPageObserverRef(CarouselPageChangeListener carouselPageChangeListener) {
        this.controller = carouselPageChangeListener;
    }
}
