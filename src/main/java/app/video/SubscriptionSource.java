package app.video;

/**
 * The data source whose results a subscription gets.
 */
public interface SubscriptionSource {
}
