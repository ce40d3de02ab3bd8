/*
 * Dismiss listener that showPaywall attaches to the interstitial host. Any dismissal, whatever its
 * int code, posts a PaywallDismissedEvent on the manager's event bus.
 */
package app.video;

public final class PopoverDismissListener implements PaywallPopoverListener {
    public final PaywallPopoverManager manager;

    public final void onDismiss(int i) {
        ((EventBus) this.manager.eventBus).post(new PaywallDismissedEvent());
    }

    public PopoverDismissListener(PaywallPopoverManager paywallPopoverManager) {
        this.manager = paywallPopoverManager;
    }
}
