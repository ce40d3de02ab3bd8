/*
 * Keeps its own map of actions to listeners and joins or leaves the registry's subscriptions on
 * register and unregister.
 */
package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * Listeners for broadcast actions, receiving while registered.
 */
public final class PageSubscription implements BroadcastReceiverInfo {
    private final LocalBroadcastRegistry registry;
    final Map<String, BroadcastListener> listeners;

    PageSubscription(LocalBroadcastRegistry registry, Map<String, BroadcastListener> listeners) {
        this.registry = registry;
        // The map is copied, so later changes to the caller's map do not change these listeners.
        this.listeners = new HashMap<>(listeners);
    }

    public void register() {
        registry.subscriptions.add(this);
    }

    public void unregister() {
        registry.subscriptions.remove(this);
    }
}
