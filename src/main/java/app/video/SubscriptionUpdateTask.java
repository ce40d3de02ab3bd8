/*
 * Applies one change set to a session's local topic list, then forwards it to the MQTT connection.
 * SubscriptionListener creates it with copied lists and runs it on the session's executor.
 */
package app.video;

import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SubscriptionUpdateTask implements Runnable {
    public final ImmutableList addedTopics;
    public final boolean notifyRemote;
    private final SubscriptionSession session;
    public final ImmutableList removedTopics;
    public static final String __redex_internal_original_name = "com.facebook.multiusermqtt.external.ClientSubscriptionManager$3";

    @Override // java.lang.Runnable
    public final void run() {
        SubscriptionSession subscriptionSession = this.session;
        ImmutableList immutableList = this.addedTopics;
        List list = this.removedTopics;
        // Additions go in before removals, so a list [a] with added [b] and removed [a] ends as
        // [b], and a topic that is both added and removed cancels out. Removing an absent topic
        // only logs a warning.
        subscriptionSession.subscribedTopics.addAll(immutableList);
        for (SubscribeTopic subscribeTopic : (List<SubscribeTopic>) list) {
            if (!subscriptionSession.subscribedTopics.remove(subscribeTopic)) {
                AndroidLogger.warn("multiuser.ClientSubscriptionManager", "Unsubscribed from topic that was not subscribed: '%s'", new Object[]{subscribeTopic});
            }
        }
        // The connection gets the same lists and the notifyRemote flag even when some removals
        // were not found locally.
        SubscriptionHost subscriptionHost = this.session.callbacks;
        boolean notify = this.notifyRemote;
        ImmutableList added = this.addedTopics;
        ImmutableList removed = this.removedTopics;
        ((MqttConnection) subscriptionHost.connection.mqttConnection).updateSubscriptions(notify, added, removed);
    }

    public SubscriptionUpdateTask(SubscriptionSession subscriptionSession, ImmutableList added, ImmutableList removed, boolean notify) {
        this.session = subscriptionSession;
        this.addedTopics = added;
        this.removedTopics = removed;
        this.notifyRemote = notify;
    }
}
