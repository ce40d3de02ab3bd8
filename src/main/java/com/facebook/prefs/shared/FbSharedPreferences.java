/*
 * Declares the preference store's operations without implementing them. Reads go through typed
 * getters keyed by ConfigKey, most of which take a default, while getAll and getKeys take a key as
 * a prefix. Listeners are added and removed per key, and writes go through the editor returned by
 * edit().
 */
package com.facebook.prefs.shared;

import app.video.ConfigKey;
import app.video.ConfigListener;
import app.video.PreferencesEditor;

import com.facebook.common.util.TriState;

import java.util.Set;
import java.util.SortedMap;

/**
 * The app's preference store: typed values under ConfigKeys, change listeners, and an editor
 * for writes.
 */
public interface FbSharedPreferences {
    boolean isInitialized();

    void waitForInit();

    void clearPreferences(Set set);

    boolean getBoolean(ConfigKey key, boolean defaultValue);

    TriState getTriState(ConfigKey key);

    SortedMap getAll(ConfigKey prefix);

    float getFloat(ConfigKey key, float defaultValue);

    int getInt(ConfigKey key, int defaultValue);

    Set getKeys(ConfigKey prefix);

    long getLong(ConfigKey key, long defaultValue);

    String getString(ConfigKey key, String defaultValue);

    boolean contains(ConfigKey key);

    void executeOrQueue(Runnable runnable);

    void addListener(ConfigKey key, ConfigListener listener);

    void addListeners(Set keys, ConfigListener listener);

    void removeListener(ConfigKey key, ConfigListener listener);

    void removeSyncListener(ConfigKey key, ConfigListener listener);

    PreferencesEditor edit();
}
