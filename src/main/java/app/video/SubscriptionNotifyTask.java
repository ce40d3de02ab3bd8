/*
 * Runnable that delivers a collector's stored added and removed topics to one listener. A new
 * SubscriptionSession posts it right after registering that listener.
 */
package app.video;

import com.facebook.multiusermqtt.utils.ClientSubscriptionCollector;

public final class SubscriptionNotifyTask implements Runnable {
    public final ClientSubscriptionCollector collector;
    public final SubscriptionListener listener;
    public static final String __redex_internal_original_name = "com.facebook.multiusermqtt.utils.ClientSubscriptionCollector$1";

    public SubscriptionNotifyTask(ClientSubscriptionCollector clientSubscriptionCollector, SubscriptionListener subscriptionListener) {
        this.collector = clientSubscriptionCollector;
        this.listener = subscriptionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientSubscriptionCollector clientSubscriptionCollector = this.collector;
        // Passes the collector's most recent diff, not its full topic set, and always passes true
        // as the flag.
        this.listener.onSubscriptionsChanged(true, clientSubscriptionCollector.addedTopics, clientSubscriptionCollector.removedTopics);
    }
}
