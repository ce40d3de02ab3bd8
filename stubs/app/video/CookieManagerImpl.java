package app.video;

import android.webkit.CookieManager;

/**
 * Stand-in for the Helium engine's own cookie store (a native engine not available here): keeps
 * the cookies in the platform's android.webkit.CookieManager.
 */
public final class CookieManagerImpl {
    private static CookieManagerImpl instance;
    private ResultCallbackWrapper callback;

    public static synchronized CookieManagerImpl getInstance() {
        if (instance == null) {
            instance = new CookieManagerImpl();
        }
        return instance;
    }

    public void clear() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    /** Writes the store out, then tells the registered callback. */
    public void flush() {
        CookieManager.getInstance().flush();
        if (this.callback != null) {
            this.callback.onReceiveValue(true);
        }
    }

    public void setCallback(ResultCallbackWrapper callback) {
        this.callback = callback;
    }

    public void setCookie(String url, String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    public void setCookie(String url, String value, CookieCallbackWrapper callback) {
        CookieManager.getInstance().setCookie(url, value, callback);
    }
}
