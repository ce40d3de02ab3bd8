/*
 * Keeps one lazily created wrapper around the shared preferences store and writes string values
 * into it. The constructor is private, so the instance comes only from getInstance, which binds
 * the store through the application-level injector.
 */
package app.video;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class ChromecastPrefs {
    public final FbSharedPreferences prefs;
    private static volatile ChromecastPrefs instance;
    /**
     * Base key under the root namespace that groups these preferences.
     */
    public static final ConfigKey prefsPath = (ConfigKey) ConfigStore.ROOT_NAMESPACE.getKey("com/facebook/video/chromecast/");

    private ChromecastPrefs(InjectorContext context) {
        prefs = SharedPrefsImpl.getInstance(context);
    }

    public static final ChromecastPrefs getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (ChromecastPrefs.class) {
                InjectionGuard guard = InjectionGuard.acquire(instance, context);
                if (guard != null) {
                    try {
                        // The application injector is used rather than the caller's context, so
                        // the single instance is not bound to one caller's scope.
                        InjectorContext applicationContext = context.getApplicationInjector();
                        instance = new ChromecastPrefs(applicationContext);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final void setPref(ConfigKey key, String value) {
        // Each call opens its own editor and commits at once, so every value is persisted per call
        // rather than batched.
        PreferencesEditor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
