/*
 * Holds four listener registries and sorts each listener by the interfaces it implements. Adding
 * and detaching go to the value and durable registries, while removing records the listener in the
 * clear and key-set registries instead.
 */
package app.video;

/**
 * Listeners are routed by interface: one that implements both ValueListener and
 * DurableSyncListener goes into both registries.
 */
public final class ListenerRegistry {
    public final ClearListenerRegistry clearListeners = new ClearListenerRegistry();
    public final SyncListenerBase durableListeners = new SyncListenerBase();
    public final KeySetMatcher keySetListeners = new KeySetMatcher();
    public final ValueListenerRegistry valueListeners = new ValueListenerRegistry();

    /**
     * A listener implementing neither interface is ignored; one implementing both is registered
     * twice under the same key.
     */
    public final void addListener(ConfigKey configKey, ConfigListener configListener) {
        if (configListener instanceof ValueListener) {
            this.valueListeners.addListener(configKey, (ValueListener) configListener);
        }
        if (configListener instanceof DurableSyncListener) {
            this.durableListeners.addListener(configKey, (DurableSyncListener) configListener);
        }
    }

    /**
     * Calls addListener of the clear registry (as a ValueListener) and of the key-set matcher (as
     * a DurableSyncListener); the value and durable registries it was added to are not touched
     * here, and only detachListener calls into them to undo the add.
     */
    public final void removeListener(ConfigKey configKey, ConfigListener configListener) {
        if (configListener instanceof ValueListener) {
            this.clearListeners.addListener(configKey, (ValueListener) configListener);
        }
        if (configListener instanceof DurableSyncListener) {
            this.keySetListeners.addListener(configKey, (DurableSyncListener) configListener);
        }
    }

    /**
     * Undoes addListener for each interface the listener implements.
     */
    public final void detachListener(ConfigKey configKey, ConfigListener configListener) {
        if (configListener instanceof ValueListener) {
            this.valueListeners.detachListener(configKey, (ValueListener) configListener);
        }
        if (configListener instanceof DurableSyncListener) {
            this.durableListeners.detachListener(configKey, (DurableSyncListener) configListener);
        }
    }
}
