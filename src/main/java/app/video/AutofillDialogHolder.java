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
}
