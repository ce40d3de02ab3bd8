/*
 * Tracks the connection state in a volatile field and reports each change to the host's callback
 * with the host's user id. connect subscribes every kept topic on the shared local broker, which
 * then delivers their messages through onMessage. The kept topic set survives disconnect and
 * reconnect and is emptied only by close. Publishing needs the CONNECTED state. Connect,
 * disconnect, close, subscription updates and topic reads lock the instance; reconnect and
 * checkKeepAlive reach connect without taking the lock first.
 */
package app.video;

import com.facebook.rti.mqtt.broker.LocalMqttBroker;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * One user's connection to the MQTT broker: publishes messages, keeps the user's subscribed
 * topics and hands the messages of those topics to the host's callback.
 */
public final class MqttConnection implements LocalMqttBroker.Subscriber {
    private final MqttConnectionHost host;
    private final LocalMqttBroker broker = LocalMqttBroker.get();
    /**
     * A LinkedHashSet drops duplicate topics and keeps the order in which they were first added,
     * so connect subscribes them in that order.
     */
    private final Set<String> subscribedTopics = new LinkedHashSet<>();
    /**
     * It is volatile so that the unsynchronized state checks see the latest value set under the
     * lock.
     */
    private volatile ConnectionState state = ConnectionState.DISCONNECTED;
    public long networkChangedTime;
    private long lastKeepAlive;

    public MqttConnection(MqttConnectionHost host) {
        this.host = host;
    }

    public ConnectionState getConnectionState() {
        return this.state;
    }

    /**
     * A copy is returned, so callers cannot change the kept set and do not see later changes to
     * it.
     */
    public synchronized List<String> getSubscribedTopics() {
        return new ArrayList<>(this.subscribedTopics);
    }

    public boolean isConnected() {
        return this.state == ConnectionState.CONNECTED;
    }

    public boolean isConnecting() {
        return this.state == ConnectionState.CONNECTING || this.state == ConnectionState.CONNECT_SENT;
    }

    /** Connects to the broker and subscribes again to the topics kept from before. */
    public synchronized void connect() {
        // The callback is told CONNECTING and then, once the topics are subscribed, CONNECTED, all
        // within one call.
        setState(ConnectionState.CONNECTING);
        for (String topic : this.subscribedTopics) {
            this.broker.subscribe(topic, this);
        }
        this.networkChangedTime = System.currentTimeMillis();
        this.host.stats.counters.increment("connect");
        setState(ConnectionState.CONNECTED);
    }

    public void reconnect() {
        this.broker.disconnect(this);
        connect();
    }

    /**
     * The kept topics stay in the set, so the next connect subscribes them again.
     */
    public synchronized void disconnect(Integer reason) {
        this.broker.disconnect(this);
        this.host.stats.counters.increment("disconnect");
        setState(ConnectionState.DISCONNECTED);
    }

    /** Leaves the broker for good: the kept topics are dropped too. */
    public synchronized void close() {
        this.broker.disconnect(this);
        this.subscribedTopics.clear();
        // The guard keeps the callback from being told DISCONNECTED a second time when the
        // connection is already down.
        if (this.state != ConnectionState.DISCONNECTED) {
            setState(ConnectionState.DISCONNECTED);
        }
    }

    /** A keep-alive on a live connection is recorded; a dead one is connected again. */
    public boolean checkKeepAlive(long now) {
        // It returns false whenever it had to connect, even though connect ends in CONNECTED.
        if (isConnected()) {
            this.lastKeepAlive = now;
            return true;
        }
        connect();
        return false;
    }

    public synchronized void updateSubscriptions(boolean notifyRemote, List added, List removed) {
        // Removals run before additions, so a topic in both lists ends up kept. Added topics are
        // kept even while disconnected or when notifyRemote is false, and connect subscribes them
        // later.
        for (SubscribeTopic topic : (List<SubscribeTopic>) removed) {
            this.subscribedTopics.remove(topic.A01);
            this.broker.unsubscribe(topic.A01, this);
        }
        for (SubscribeTopic topic : (List<SubscribeTopic>) added) {
            this.subscribedTopics.add(topic.A01);
            if (notifyRemote && isConnected()) {
                this.broker.subscribe(topic.A01, this);
            }
        }
    }

    /** Publishes without waiting; returns the message id. */
    public int sendMessage(String topic, byte[] payload, QosConverter qos, PublishListenerAdapter listener) throws MqttException {
        if (!isConnected()) {
            throw new MqttException("Not connected");
        }
        int messageId = this.broker.publish(topic, payload);
        this.host.stats.counters.increment("publish");
        // A non-null listener hears onSuccess with the id right away, except for FIRE_AND_FORGET.
        if (listener != null && qos != QosConverter.FIRE_AND_FORGET) {
            listener.onSuccess(messageId);
        }
        return messageId;
    }

    /** Publishes and reports to the listener once the broker has taken the message. */
    public boolean publishAndWait(String topic, byte[] payload, long timeoutMs, PublishListenerAdapter listener, long operationId, String traceId) throws MqttException, InterruptedException, ExecutionException, TimeoutException {
        // When disconnected, it reports the failure to the listener and returns false instead of
        // throwing. Otherwise it publishes with ACKNOWLEDGED_DELIVERY, so a listener gets
        // onSuccess before true is returned.
        if (!isConnected()) {
            if (listener != null) {
                listener.onFailure();
            }
            return false;
        }
        sendMessage(topic, payload, QosConverter.ACKNOWLEDGED_DELIVERY, listener);
        return true;
    }

    @Override
    public void onMessage(String topic, byte[] payload) {
        this.host.stats.counters.increment("receive");
        this.host.callback.onMessage(this.host.userId, topic, payload);
    }

    public void dumpState(PrintWriter printWriter) {
        printWriter.println("lastKeepAlive=" + this.lastKeepAlive);
    }

    /**
     * When this is called from a synchronized method, the callback runs while the connection's
     * lock is held.
     */
    private void setState(ConnectionState newState) {
        this.state = newState;
        this.host.callback.onConnectionStateChanged(this.host.userId, newState);
    }
}
