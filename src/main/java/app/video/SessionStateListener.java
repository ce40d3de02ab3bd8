/*
 * Keeps the SubscriptionHandler that built it, which registers it on the block event bus; it is
 * null with the no-argument constructor.
 */
package app.video;

public final class SessionStateListener extends PaywallBaseThree {
    public SubscriptionHandler controller;

    public SessionStateListener() {
    }

    public SessionStateListener(SubscriptionHandler subscriptionHandler) {
        this.controller = subscriptionHandler;
    }
}
