/*
 * Event bus observer holding a back-reference to its owning CtaStatusTracker.
 */
package app.video;

public final class CtaUpdateObserver extends BaseCtaObserver {
    public final CtaStatusTracker owner;

    public CtaUpdateObserver(CtaStatusTracker ctaStatusTracker) {
        this.owner = ctaStatusTracker;
    }
}
