package app.video;

/**
 * Stand-in for the push registration's key of one push service the install is registered with.
 */
public final class SubscriptionKey {
}
