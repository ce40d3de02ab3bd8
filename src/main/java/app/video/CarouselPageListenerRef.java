/*
 * Animation subclass that holds the page change listener that created it.
 */
package app.video;

public final class CarouselPageListenerRef extends AnimationBase {
    public final CarouselPageChangeListener controller;

    public CarouselPageListenerRef(CarouselPageChangeListener carouselPageChangeListener) {
        this.controller = carouselPageChangeListener;
    }
}
