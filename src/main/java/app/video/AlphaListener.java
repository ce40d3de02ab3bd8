/*
 * Copies each spring frame's current value into the alpha of the host's overlay view, skipping any
 * frame that arrives while the overlay view is null.
 */
package app.video;

public final class AlphaListener extends SpringListenerAdapter {
    public final OverlayContainerView host;

    public AlphaListener(final OverlayContainerView host) {
        super();
        this.host = host;
    }

    @Override
    public final void onUpdate(final AnimationFrame animationFrame) {
        final float n = (float)animationFrame.getCurrentValue();
        if(host.overlayView != null) {
            host.overlayView.setAlpha(n);
        }
    }
}
