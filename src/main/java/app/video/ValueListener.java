package app.video;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * A listener told of each change of a preference value, once the change is in the store.
 */
public interface ValueListener extends ConfigListener {
    void onSharedPreferenceChanged(FbSharedPreferences prefs, ConfigKey key);
}
