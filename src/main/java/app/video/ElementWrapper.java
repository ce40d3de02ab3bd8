/*
 * Holds a SubscriptionHandler in a mutable field; the no-argument constructor leaves it null.
 */
package app.video;

public final class ElementWrapper extends PaywallBaseTwo {
    public SubscriptionHandler controller;

    public ElementWrapper() {}

    public ElementWrapper(final SubscriptionHandler stonehengeController) {
        this();
        this.controller = stonehengeController;
    }
}
