package app.video;

/**
 * Menu action that calls performAction on the carousel view's action target and returns true to
 * mark the action handled.
 */
public final class ShareActionHandler implements MenuActionCallback {
    public final CarouselBodyView carouselView;

    public ShareActionHandler(CarouselBodyView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final boolean onAction() {
        this.carouselView.actionTarget.performAction();
        return true;
    }
}
