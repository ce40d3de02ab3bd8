package app.video;

/**
 * The subscription flow of a paywall call-to-action page.
 */
public class SubscriptionHelper {
}
