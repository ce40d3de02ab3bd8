/*
 * Runnable that resends a session's whole subscribed list to the MQTT connection as additions,
 * with nothing removed.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SubscriptionResyncTask implements Runnable {
    private final SubscriptionSession session;
    public static final String __redex_internal_original_name = "com.facebook.multiusermqtt.external.ClientSubscriptionManager$2";

    @Override // java.lang.Runnable
    public final void run() {
        SubscriptionSession subscriptionSession = this.session;
        SubscriptionHost subscriptionHost = subscriptionSession.callbacks;
        List list = subscriptionSession.subscribedTopics;
        // The live session list goes out as the added topics, with the flag true, so the
        // connection sees every tracked topic again, duplicates included.
        ImmutableList empty = ImmutableList.of();
        ((MqttConnection) subscriptionHost.connection.mqttConnection).updateSubscriptions(true, list, empty);
    }

    public SubscriptionResyncTask(SubscriptionSession subscriptionSession) {
        this.session = subscriptionSession;
    }
}
