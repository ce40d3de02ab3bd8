package app.video;

/**
 * The app's own event bus (service 10748), apart from the rich-document one: the feed's message
 * sheets post their refresh and dismiss events on it, and the avatar editor its opening.
 */
public class EventSubscriptionManager extends EventBus {
}
