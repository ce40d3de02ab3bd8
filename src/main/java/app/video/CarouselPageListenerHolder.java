/*
 * Incoming-animation subclass that holds the page change listener it was created by.
 */
package app.video;

public final class CarouselPageListenerHolder extends IncomingAnimationBase {
    public final CarouselPageChangeListener controller;

    public CarouselPageListenerHolder(CarouselPageChangeListener carouselPageChangeListener) {
        this.controller = carouselPageChangeListener;
    }
}
