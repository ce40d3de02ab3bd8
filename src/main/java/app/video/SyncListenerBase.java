/*
 * Forwards a durable sync event by casting its arguments to listener, prefs instance and key.
 */
package app.video;

import com.facebook.prefs.shared.FbSharedPreferences;

public class SyncListenerBase extends PageActionLogger {
    public final void dispatchDurableSync(Object obj, Object obj2, Object obj3) {
        ((DurableSyncListener) obj).onDurableStorageSync((FbSharedPreferences) obj2, (ConfigKey) obj3);
    }
}
