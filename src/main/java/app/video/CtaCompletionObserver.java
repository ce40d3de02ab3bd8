/*
 * Event bus observer holding a back-reference to its owning CtaStatusTracker.
 */
package app.video;

public final class CtaCompletionObserver extends EventSubscriber {
    public final CtaStatusTracker owner;

    public CtaCompletionObserver(CtaStatusTracker ctaStatusTracker) {
        this.owner = ctaStatusTracker;
    }
}
