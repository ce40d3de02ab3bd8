/*
 * Stores preference values in a private SharedPreferences file named "prefs", keyed by each
 * ConfigKey's path string. loadInitialValues copies every stored entry into the caller's map,
 * wrapping each stored key in a ConfigKey. writeChanges applies a batch of puts and removals
 * through one editor and commits them together.
 */
package app.video;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Map;

/**
 * Keeps the preference values in an Android SharedPreferences file, each under its key's path.
 */
public final class SharedPrefsStorage implements PrefsStorage {
    private final SharedPreferences file;

    public SharedPrefsStorage(Context context) {
        this.file = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Override
    public void loadInitialValues(Map map) {
        for (Map.Entry<String, ?> entry : file.getAll().entrySet()) {
            map.put(new ConfigKey(entry.getKey()), entry.getValue());
        }
    }

    @Override
    public void writeChanges(Map map, Collection collection) {
        // One editor gathers all the puts and removals, so they reach the file together when it
        // commits.
        SharedPreferences.Editor editor = file.edit();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            String path = ((ConfigKey) entry.getKey()).getPath();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(path, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(path, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(path, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(path, (Float) value);
            } else {
                // A value that is not a Boolean, Integer, Long or Float is cast to String, so any
                // other type throws ClassCastException here.
                editor.putString(path, (String) value);
            }
        }
        for (Object key : collection) {
            editor.remove(((ConfigKey) key).getPath());
        }
        // commit writes synchronously, so the changes are stored by the time writeChanges returns.
        editor.commit();
    }
}
