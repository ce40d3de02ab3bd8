/*
 * Records each change under the key SharedPrefsImpl redirects it to. Puts go in a map and removals
 * in a set, and the two are kept disjoint, so the last call on a key wins. Commit passes a delay
 * of 0; apply passes null.
 */
package app.video;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Collects puts and removals for one SharedPrefsImpl; commit and apply hand them to it together,
 * commit asking for the write to storage at once, apply after the usual delay.
 */
public final class PreferencesEditorImpl implements PreferencesEditor {
    private final SharedPrefsImpl prefs;
    private final Map<ConfigKey, Object> puts = new HashMap<>();
    private final Set<ConfigKey> removals = new HashSet<>();

    public PreferencesEditorImpl(SharedPrefsImpl prefs) {
        this.prefs = prefs;
    }

    /**
     * Redirecting first means two keys with the same target share one entry. Dropping the target
     * from the removal set stops a remove followed by a put from deleting the new value.
     */
    private PreferencesEditor put(ConfigKey key, Object value) {
        ConfigKey target = SharedPrefsImpl.redirectKey(prefs, key);
        puts.put(target, value);
        removals.remove(target);
        return this;
    }

    @Override
    public PreferencesEditor putBoolean(ConfigKey key, boolean value) {
        return put(key, value);
    }

    @Override
    public PreferencesEditor putInt(ConfigKey key, int value) {
        return put(key, value);
    }

    @Override
    public PreferencesEditor putLong(ConfigKey key, long value) {
        return put(key, value);
    }

    @Override
    public PreferencesEditor putFloat(ConfigKey key, float value) {
        return put(key, value);
    }

    @Override
    public PreferencesEditor putString(ConfigKey key, String value) {
        // A null string is treated as a remove, so putString(k, null) deletes the key instead of
        // storing null.
        return value == null ? remove(key) : put(key, value);
    }

    @Override
    public PreferencesEditor remove(ConfigKey key) {
        ConfigKey target = SharedPrefsImpl.redirectKey(prefs, key);
        removals.add(target);
        puts.remove(target);
        return this;
    }

    @Override
    public void commit() {
        SharedPrefsImpl.commitChanges(prefs, puts, removals, 0L);
    }

    @Override
    public void apply() {
        SharedPrefsImpl.commitChanges(prefs, puts, removals, null);
    }
}
