package app.video;

/**
 * Base of the paywall's subscribers on the rich-document event bus; adds no members of its own.
 */
public abstract class PaywallSubscriberBase extends EventSubscriber {
}
