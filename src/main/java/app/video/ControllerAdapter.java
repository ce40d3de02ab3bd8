/*
 * Paywall event subclass that only keeps a reference to its video block view.
 */
package app.video;

public final class ControllerAdapter extends PaywallEventBase {
    public final VideoBlockViewImpl videoBlockView;

    public ControllerAdapter(VideoBlockViewImpl videoBlockViewImpl) {
        this.videoBlockView = videoBlockViewImpl;
    }
}
