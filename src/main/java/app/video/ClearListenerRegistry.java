package app.video;

import java.util.Set;

/**
 * The ValueListeners of whole key prefixes: a listener hears of every key under one of its keys.
 */
public final class ClearListenerRegistry extends ValueListenerRegistry {
    @Override
    public final boolean matchesAnyKey(Set keys, Object key) {
        for (Object prefix : keys) {
            if (((ConfigKey) key).isUnder((ConfigKey) prefix)) {
                return true;
            }
        }
        return false;
    }
}
