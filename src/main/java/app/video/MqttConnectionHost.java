/*
 * Built once per user, it creates that user's MqttConnection and exposes the callback, viewer
 * context, counters and main-thread handler that the connection reads through it. Every host
 * shares one static Subscriptions holder, while the dependencies and counters belong to each host.
 * connect clears the disconnected flag before connecting. getHealthStats joins the connection's
 * state name with a snapshot of the counters.
 */
package app.video;

import android.os.Handler;
import android.os.Looper;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds one user's MQTT connection with its viewer context, counters and subscriptions.
 */
public final class MqttConnectionHost {
    /** What a connection runs on. */
    public static final class Dependencies {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Config config = new Config();
    }

    public static final class Config {
        public boolean healthEnabled = true;
    }

    /** Topics each user subscribed to, shared by all the connections of the process. */
    public static final class Subscriptions {
        public final Map subscriptionsByUser = new ConcurrentHashMap();
    }

    public static final class Stats {
        public final Counters counters = new Counters();
    }

    public static final class Counters {
        private final Map<String, AtomicLong> values = new ConcurrentHashMap<>();

        public void increment(String name) {
            // computeIfAbsent creates the counter at zero on first use, so the first increment of
            // "publish" yields 1. Concurrent increments of the same name share one AtomicLong.
            this.values.computeIfAbsent(name, n -> new AtomicLong()).incrementAndGet();
        }

        public Map<String, Long> snapshot() {
            // Values are read one at a time, so the copy is not taken at a single instant across
            // all counters.
            Map<String, Long> copy = new HashMap<>();
            for (Map.Entry<String, AtomicLong> entry : this.values.entrySet()) {
                copy.put(entry.getKey(), entry.getValue().get());
            }
            return copy;
        }
    }

    private static final Subscriptions SUBSCRIPTIONS = new Subscriptions();

    public final APAProviderShape0S0000000 provider;
    public final String userId;
    public final ViewerContext viewerContext;
    public final ServiceConnectionCallback callback;
    public final Dependencies dependencies = new Dependencies();
    public final Subscriptions subscriptions = SUBSCRIPTIONS;
    public final Stats stats = new Stats();
    /**
     * It is declared as Object and cast to MqttConnection where it is used.
     */
    public final Object mqttConnection;
    public ScheduledFuture scheduledFuture;
    public boolean disconnected;

    public MqttConnectionHost(APAProviderShape0S0000000 provider, String userId, ViewerContext viewerContext, ServiceConnectionCallback callback) {
        this.provider = provider;
        this.userId = userId;
        this.viewerContext = viewerContext;
        this.callback = callback;
        // This runs last, so the fields the connection reads through the host are already set.
        this.mqttConnection = new MqttConnection(this);
    }

    public void connect(Integer reason) {
        this.disconnected = false;
        ((MqttConnection) this.mqttConnection).connect();
    }

    public String getHealthStats() {
        MqttConnection connection = (MqttConnection) this.mqttConnection;
        return "state=" + connection.getConnectionState().name() + ", " + StatsFormatter.format(this.stats.counters.snapshot());
    }
}
