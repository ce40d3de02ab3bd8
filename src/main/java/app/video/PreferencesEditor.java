/*
 * Chained puts and removals by config key, each returning the editor; commit and apply both hand
 * over the collected changes at once.
 */
package app.video;

/**
 * Collects preference changes; commit applies them together.
 */
public interface PreferencesEditor {
    PreferencesEditor putBoolean(ConfigKey key, boolean value);

    PreferencesEditor putInt(ConfigKey key, int value);

    PreferencesEditor putLong(ConfigKey key, long value);

    PreferencesEditor putFloat(ConfigKey key, float value);

    PreferencesEditor putString(ConfigKey key, String value);

    PreferencesEditor remove(ConfigKey key);

    void commit();

    void apply();
}
