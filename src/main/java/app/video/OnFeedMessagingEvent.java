package app.video;

/**
 * Posted on the app's bus (EventSubscriptionManager) once a thread replied to from the feed is marked read.
 */
public final class OnFeedMessagingEvent implements Event {
}
