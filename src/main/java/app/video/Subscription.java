package app.video;

/**
 * A subscriber to the results of a data fetch session: each answer comes with the key (the query)
 * it answers.
 */
public interface Subscription {
    void onResult(SubscriptionSource source, Object key, SubscriptionResult result);
}
