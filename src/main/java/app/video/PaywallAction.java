/*
 * Abstract base for paywall actions that adds nothing to its superclass.
 */
package app.video;

public abstract class PaywallAction extends PaywallSubscriberBase {
}
