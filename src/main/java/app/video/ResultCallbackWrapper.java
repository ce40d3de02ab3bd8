package app.video;

import android.webkit.ValueCallback;

/**
 * Passes the cookie store's flush results to a {@link CookieResultCallback}.
 */
public final class ResultCallbackWrapper implements ValueCallback<Boolean> {
    public final CookieResultCallback callback;

    public ResultCallbackWrapper(CookieResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Boolean value) {
        this.callback.onResult(value != null && value);
    }
}
