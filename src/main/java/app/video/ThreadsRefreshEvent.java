package app.video;

/**
 * Posted on the app's bus (EventSubscriptionManager) once a reply from the feed is sent, so thread lists reload.
 */
public final class ThreadsRefreshEvent implements Event {
}
