/*
 * Holds the SubscriptionHandler that builds it and registers it on the event bus; it is null when
 * built with no arguments.
 */
package app.video;

public final class PageStateListener extends PaywallBaseTwo {
    public SubscriptionHandler controller;

    public PageStateListener() {
    }

    public PageStateListener(SubscriptionHandler subscriptionHandler) {
        this.controller = subscriptionHandler;
    }
}
