package com.facebook.rti.mqtt.broker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the MQTT broker (a server): keeps the subscribers of each topic on this machine and
 * delivers every published message to the subscribers of its topic, in publish order.
 */
public final class LocalMqttBroker {
    /** Receives the messages of the topics it subscribed to. */
    public interface Subscriber {
        void onMessage(String topic, byte[] payload);
    }

    private static final LocalMqttBroker INSTANCE = new LocalMqttBroker();

    private final Map<String, List<Subscriber>> subscribers = new ConcurrentHashMap<>();
    private final AtomicInteger nextMessageId = new AtomicInteger(1);

    public static LocalMqttBroker get() {
        return INSTANCE;
    }

    public void subscribe(String topic, Subscriber subscriber) {
        List<Subscriber> list = this.subscribers.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>());
        if (!list.contains(subscriber)) {
            list.add(subscriber);
        }
    }

    public void unsubscribe(String topic, Subscriber subscriber) {
        List<Subscriber> list = this.subscribers.get(topic);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    /** Drops every subscription of the subscriber (its connection went away). */
    public void disconnect(Subscriber subscriber) {
        for (List<Subscriber> list : this.subscribers.values()) {
            list.remove(subscriber);
        }
    }

    /** Delivers the message to the topic's subscribers and returns its message id. */
    public int publish(String topic, byte[] payload) {
        List<Subscriber> list = this.subscribers.get(topic);
        if (list != null) {
            for (Subscriber subscriber : list) {
                subscriber.onMessage(topic, payload);
            }
        }
        return this.nextMessageId.getAndIncrement();
    }
}
