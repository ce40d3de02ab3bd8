package app.video;

/**
 * Stand-in for the push registration's token store (service 34132): the token registered for a
 * push service, or null. No push service runs in this build, so it holds none.
 */
public class SubscriptionRegistryProvider {
    public PushSubscription getSubscription(SubscriptionKey key) {
        return null;
    }
}
