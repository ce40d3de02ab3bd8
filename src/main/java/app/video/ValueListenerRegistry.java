/*
 * Delivers preference changes to ValueListeners by casting the generic dispatch arguments.
 */
package app.video;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The ValueListeners of preference keys.
 */
public class ValueListenerRegistry extends PageActionLogger {
    /**
     * Arguments of any other type throw ClassCastException.
     */
    @Override
    public final void dispatchDurableSync(Object listener, Object prefs, Object key) {
        ((ValueListener) listener).onSharedPreferenceChanged((FbSharedPreferences) prefs, (ConfigKey) key);
    }
}
