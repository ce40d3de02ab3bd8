/*
 * Event listener holding the carousel controller; the no-argument constructor leaves controller
 * null.
 */
package app.video;

public final class CarouselEventListener extends PaywallBaseThree {
    public CarouselAutoplayController controller;

    public CarouselEventListener() {
    }

    public CarouselEventListener(CarouselAutoplayController controller) {
        this();
        this.controller = controller;
    }
}
