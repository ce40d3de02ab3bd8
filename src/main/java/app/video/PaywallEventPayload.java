package app.video;

/**
 * Base of the paywall's events on the article event bus.
 */
public abstract class PaywallEventPayload implements Event {
}
