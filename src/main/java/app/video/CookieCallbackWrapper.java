package app.video;

import android.webkit.ValueCallback;

/**
 * Passes the result of one setCookie call to a {@link CookieResultCallback}; a null callback is ignored.
 */
public final class CookieCallbackWrapper implements ValueCallback<Boolean> {
    public final CookieResultCallback callback;

    public CookieCallbackWrapper(CookieResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Boolean value) {
        if (this.callback != null) {
            this.callback.onResult(value != null && value);
        }
    }
}
