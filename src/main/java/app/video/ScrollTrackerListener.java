package app.video;

/** The sticker list's scroll listener, over the keyboard's touch state (service 16677). */
public final class ScrollTrackerListener {
    public final TouchState touchState;

    public ScrollTrackerListener(TouchState touchState) {
        this.touchState = touchState;
    }
}
