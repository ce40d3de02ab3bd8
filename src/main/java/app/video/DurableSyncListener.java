/*
 * Listener given the prefs instance and a key after storage sync.
 */
package app.video;

import com.facebook.prefs.shared.FbSharedPreferences;

public interface DurableSyncListener extends ConfigListener {
    void onDurableStorageSync(FbSharedPreferences fbSharedPreferences, ConfigKey configKey);
}
