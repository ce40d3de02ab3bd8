package app.video;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

/**
 * The in-app browser's web view: a frame holding one engine's view. Subclasses (SystemWebView)
 * give the engine's own calls.
 */
public abstract class AutofillDialogHolder extends FrameLayout {

    public AutofillDialogHolder(Context context) {
        super(context);
    }

    public abstract void enableThirdPartyCookies(Context context);

    public abstract void setDebuggingEnabled(boolean enabled);

    public abstract BaseWebViewClient getWebViewClient();

    public abstract BrowserLiteWebChromeClient getChromeClient();

    public abstract void evaluateJavascript(String script, ValueCallback callback);

    /**
     * The url of the page the held WebView shows; null before it loads one.
     */
    public String getUrl() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child instanceof WebView ? ((WebView) child).getUrl() : null;
    }

    /**
     * Loads url as the page (asPage true), or runs it as a script in the page and gives its
     * result (JSON) to the listener, if any; the listener fails when no WebView is held.
     */
    public void loadUrl(String url, boolean asPage, IntegrityListener listener) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (!(child instanceof WebView)) {
            if (listener != null) {
                listener.onFailure();
            }
        } else if (asPage) {
            ((WebView) child).loadUrl(url);
        } else {
            evaluateJavascript(url, listener == null ? null : value -> listener.onResult((String) value));
        }
    }
}
