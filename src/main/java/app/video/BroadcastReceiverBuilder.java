package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the listener of each action, then builds their registration.
 */
public final class BroadcastReceiverBuilder {
    private final LocalBroadcastRegistry registry;
    private final Map<String, BroadcastListener> listeners = new HashMap<>();

    BroadcastReceiverBuilder(LocalBroadcastRegistry registry) {
        this.registry = registry;
    }

    public BroadcastReceiverBuilder addAction(String action, BroadcastListener listener) {
        listeners.put(action, listener);
        return this;
    }

    /** The registration, not yet registered. */
    public PageSubscription build() {
        return new PageSubscription(registry, listeners);
    }
}
