/*
 * Paywall action that holds the subscription handler it was created with.
 */
package app.video;

public final class AccountLinkingAction extends PaywallAction {
    public final SubscriptionHandler handler;

    public AccountLinkingAction(SubscriptionHandler handler) {
        this.handler = handler;
    }
}
