/*
 * Wraps a NativeWebView, which the constructor creates and hands a reference to itself, behind the
 * methods it overrides from AutofillDialogHolder. Script evaluation and third-party cookie
 * acceptance are forwarded to that view, and the debugging switch goes to its static setter. The
 * web and chrome client getters read through optional holder fields and return null while a holder
 * is unset.
 */
package com.facebook.browser.lite.webview;

import app.video.AutofillDialogHolder;
import app.video.BaseWebViewClient;
import app.video.ChromeClientHolder;
import app.video.NativeWebView;
import app.video.WebViewClientHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

public final class SystemWebView extends AutofillDialogHolder {
    public NativeWebView nativeWebView;
    public WebViewClientHolder webViewClientHolder = null;
    public ChromeClientHolder chromeClientHolder = null;

    @Override
    public final void enableThirdPartyCookies(Context context) {
        // Creates the process-wide cookie sync manager before CookieManager is fetched, which
        // older Android versions need before cookies can be used.
        CookieSyncManager.createInstance(context);
        CookieManager instance = CookieManager.getInstance();
        if (instance != null) {
            instance.setAcceptThirdPartyCookies(this.nativeWebView, true);
        }
    }

    @Override
    public final void setDebuggingEnabled(boolean z) {
        // Static call, so it turns content debugging on or off for every WebView in the process,
        // not just this one.
        NativeWebView.setWebContentsDebuggingEnabled(z);
    }

    @Override
    public final BaseWebViewClient getWebViewClient() {
        WebViewClientHolder webViewClientHolder = this.webViewClientHolder;
        if (webViewClientHolder != null) {
            return webViewClientHolder.webViewClient;
        }
        return null;
    }

    @Override
    public final BrowserLiteWebChromeClient getChromeClient() {
        ChromeClientHolder chromeClientHolder = this.chromeClientHolder;
        if (chromeClientHolder != null) {
            return chromeClientHolder.chromeClient;
        }
        return null;
    }

    @Override
    public final void evaluateJavascript(String str, ValueCallback valueCallback) {
        this.nativeWebView.evaluateJavascript(str, valueCallback);
    }

    public SystemWebView(Context context, AttributeSet attributeSet, int i) {
        super(context);
        this.nativeWebView = new NativeWebView(this, context, attributeSet, i);
    }
}
