package app.video;

/**
 * The CTA status tracker's refresh subscriber on the rich-document bus.
 */
public final class CtaRefreshListener extends RefreshSubscriber {
    public final CtaStatusTracker owner;

    public CtaRefreshListener(CtaStatusTracker ctaStatusTracker) {
        this.owner = ctaStatusTracker;
    }
}
