/*
 * Abstract base for paywall events that adds nothing to its superclass.
 */
package app.video;

public abstract class PaywallEventBase extends PaywallSubscriberBase {
}
