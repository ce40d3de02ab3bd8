package app.video;

import android.webkit.ValueCallback;

/**
 * Passes the cookie store's flush results to a {@link ResultCallback6}.
 */
public final class ResultCallbackWrapper implements ValueCallback<Boolean> {
    public final ResultCallback6 callback;

    public ResultCallbackWrapper(ResultCallback6 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Boolean value) {
        this.callback.onResult(value != null && value);
    }
}
