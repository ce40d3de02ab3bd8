/*
 * User-scoped pair of the shared preferences store and the current user's key;
 * QuicksilverOverlayPermission builds its per-user setting key from userKey and writes through
 * prefs.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@UserScoped
public final class QuicksilverPrefs {
    public static ScopeHolder instanceCache;
    public final FbSharedPreferences prefs;
    public final String userKey;
    
    public QuicksilverPrefs(InjectorContext injector) {
        this.prefs = SharedPrefsImpl.getInstance(injector);
        this.userKey = NotificationSettingsStoreProvider.getUserKey(injector);
        CheckoutFragmentRegistry.init(injector);
    }
}
