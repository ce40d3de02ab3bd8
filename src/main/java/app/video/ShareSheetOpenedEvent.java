package app.video;

/**
 * Posted on the app's bus (EventSubscriptionManager) when a share sheet opens.
 */
public final class ShareSheetOpenedEvent implements Event {
}
