/*
 * Keeps one shared instance; start subscribes it to the broker, and each message then updates the
 * two concurrent maps and notifies listeners. User listeners are guarded by the manager's own
 * lock, group listeners by the subscribers multimap. A listener that returns false is dropped from
 * both sets.
 */
package app.video;

import com.facebook.rti.mqtt.broker.LocalMqttBroker;
import com.facebook.user.model.LastActive;
import com.facebook.user.model.UserKey;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the presence and last-active time of users from the presence topic of the MQTT broker and
 * tells the listeners of a user, and the group listeners, when it changes. A presence message is
 * lines of "userId,active(0|1),lastActiveSeconds".
 */
public final class PresenceManager2 implements LocalMqttBroker.Subscriber {
    public static final String PRESENCE_TOPIC = "/t_p";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile PresenceManager2 sInstance;

    public final ScopedProvider injector;
    /** Group listeners, keyed by the thread they follow. */
    public final Multimap subscribers = HashMultimap.create();
    private final Multimap<UserKey, PresenceListenerBase> userSubscribers = HashMultimap.create();
    private final Map<UserKey, PresenceState> presences = new ConcurrentHashMap<>();
    private final Map<UserKey, LastActive> lastActives = new ConcurrentHashMap<>();

    private PresenceManager2(InjectorLike injector) {
        this.injector = new ScopedProvider(20, injector);
    }

    public static PresenceManager2 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PresenceManager2.class) {
                if (sInstance == null) {
                    // Built with the application injector; once an instance exists, the injectors
                    // of later calls are ignored.
                    sInstance = new PresenceManager2(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    /** Starts following the presence topic. */
    public void start() {
        LocalMqttBroker.get().subscribe(PRESENCE_TOPIC, this);
    }

    public synchronized void subscribe(UserKey user, PresenceListenerBase listener) {
        this.userSubscribers.put(user, listener);
    }

    public synchronized void unsubscribe(UserKey user, PresenceListenerBase listener) {
        this.userSubscribers.remove(user, listener);
    }

    public void subscribeGroup(Object threadKey, PresenceListenerBase listener) {
        synchronized (this.subscribers) {
            this.subscribers.put(threadKey, listener);
        }
    }

    /**
     * The user's presence; with maxRecentSeconds of 0 or more, a user away longer than that is
     * not known.
     */
    public PresenceState getPresence(UserKey user, int maxRecentSeconds) {
        PresenceState state = this.presences.get(user);
        if (state == null) {
            return PresenceState.UNKNOWN;
        }
        LastActive lastActive = this.lastActives.get(user);
        // Only AWAY can become UNKNOWN. With maxRecentSeconds 60, a user last active 90 s ago
        // gives 90000 > 60000 ms, so the result is UNKNOWN. A negative limit skips the check, and
        // a missing last-active time counts as too old.
        if (state == PresenceState.AWAY && maxRecentSeconds >= 0 && (lastActive == null || System.currentTimeMillis() - lastActive.lastActiveTime > maxRecentSeconds * 1000L)) {
            return PresenceState.UNKNOWN;
        }
        return state;
    }

    public LastActive getLastActive(UserKey user) {
        return this.lastActives.get(user);
    }

    @Override
    public void onMessage(String topic, byte[] payload) {
        for (String line : new String(payload, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.trim().split(",");
            // Lines with fewer than three fields are skipped; fields past the third are ignored.
            if (parts.length < 3) {
                continue;
            }
            UserKey user = UserKey.fromId(parts[0]);
            // Any second field other than exactly "1" counts as away.
            PresenceState state = "1".equals(parts[1]) ? PresenceState.ACTIVE : PresenceState.AWAY;
            this.presences.put(user, state);
            // Seconds are stored as milliseconds to match the clock getPresence compares against;
            // for example, 1700 becomes 1700000.
            this.lastActives.put(user, new LastActive(Long.parseLong(parts[2]) * 1000L));
            ImmutableList<PresenceListenerBase> listeners;
            synchronized (this) {
                // Copying under the lock lets the callbacks run without holding it, so they can
                // subscribe or unsubscribe without a concurrent modification.
                listeners = ImmutableList.copyOf(this.userSubscribers.get(user));
            }
            synchronized (this.subscribers) {
                // Every group listener hears about every user, whatever thread key it was
                // registered under.
                listeners = ImmutableList.<PresenceListenerBase>builder().addAll(listeners).addAll(this.subscribers.values()).build();
            }
            for (PresenceListenerBase listener : listeners) {
                // A false return drops the listener from this user's set and from every group key
                // it is under.
                if (!listener.onPresenceStateChanged(user, state)) {
                    synchronized (this) {
                        this.userSubscribers.remove(user, listener);
                    }
                    synchronized (this.subscribers) {
                        this.subscribers.values().removeAll(Collections.singleton(listener));
                    }
                }
            }
        }
    }
}
