/*
 * Holds one shared instance, made on the first getInstance call, with the browser flag and the
 * session extras that callers read through the static getters.
 */
package app.video;

import android.os.Bundle;

import javax.inject.Singleton;

/**
 * Knows whether the in-app browser runs and the session extras that each action sent to it
 * carries.
 */
@Singleton
public final class InAppBrowserPrefetchHelper {
    private static volatile InAppBrowserPrefetchHelper instance;
    public boolean browserLiteAvailable;
    public Bundle sessionExtras;

    public static InAppBrowserPrefetchHelper getInstance(InjectorContext injectorContext) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check keeps two racing threads from each making an instance.
        if (instance == null) {
            synchronized (InAppBrowserPrefetchHelper.class) {
                if (instance == null) {
                    instance = new InAppBrowserPrefetchHelper();
                }
            }
        }
        return instance;
    }

    public static boolean isBrowserLiteAvailable(InAppBrowserPrefetchHelper helper) {
        return helper.browserLiteAvailable;
    }

    public static Bundle getSessionExtras(InAppBrowserPrefetchHelper helper) {
        return helper.sessionExtras;
    }
}
