package app.video;

/**
 * Posted on the app's bus (EventSubscriptionManager) when a message sheet over a story opens, so the story's feedback reloads.
 */
public final class FeedbackRefreshEvent implements Event {
}
