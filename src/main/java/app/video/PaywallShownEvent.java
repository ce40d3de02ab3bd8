/*
 * Event with no fields, posted by SubscriptionHandler.showPaywall once the interstitial has been
 * set up.
 */
package app.video;

public final class PaywallShownEvent implements Event {
    public PaywallShownEvent() {
    }
}
