package app.video;

/**
 * Posted on the app's bus (EventSubscriptionManager) when a message or share sheet is dismissed.
 */
public final class DismissEvent implements Event {
}
