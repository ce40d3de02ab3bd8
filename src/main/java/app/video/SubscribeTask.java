/*
 * Finds the user's connection host, stores a copy of the new topic list as that user's
 * subscriptions, and sends the connection only the topics added and removed against the replaced
 * list; with no host it logs a warning and changes nothing.
 */
package app.video;

import com.facebook.multiusermqtt.MultiuserMqttServiceBinder;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the topics a user is subscribed to with the given list, on the service's handler.
 */
public final class SubscribeTask implements Runnable {
    private final MultiuserMqttServiceBinder binder;
    private final List<SubscribeTopic> topics;
    private final String userId;

    public SubscribeTask(MultiuserMqttServiceBinder binder, ArrayList topics, String userId) {
        this.binder = binder;
        this.topics = topics;
        this.userId = userId;
    }

    @Override
    public final void run() {
        MqttConnectionHost host = (MqttConnectionHost) this.binder.service.connections.get(this.userId);
        if (host == null) {
            AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
            return;
        }
        // put returns the replaced list, or null on a first subscription, when nothing is removed
        // and every topic counts as added.
        List<SubscribeTopic> previous = (List<SubscribeTopic>) host.subscriptions.subscriptionsByUser.put(this.userId, ImmutableList.copyOf(this.topics));
        List<SubscribeTopic> removed = new ArrayList<>();
        if (previous != null) {
            removed.addAll(previous);
            removed.removeAll(this.topics);
        }
        // Example: previous [a, b] and new [b, c] give removed [a], added [c].
        List<SubscribeTopic> added = new ArrayList<>(this.topics);
        if (previous != null) {
            added.removeAll(previous);
        }
        ((MqttConnection) host.mqttConnection).updateSubscriptions(true, added, removed);
    }
}
