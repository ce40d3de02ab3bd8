package app.video;

import android.webkit.WebResourceResponse;

/**
 * Callback contract for web view events: request interception, page completion, navigation
 * requests and logging, domain checks, external browser URLs and intercepted URLs.
 */
public interface WebResourceHandler extends BrowserCallback {

    WebResourceResponse shouldInterceptRequest(String url);

    void onPageFinished(AutofillDialogHolder webView, String url);

    void logUrlNavigation(String url);

    void onDomainCheck(String url);

    void onNavigationRequested(AutofillDialogHolder webView, String url);

    boolean handleExternalBrowserUrl(AutofillDialogHolder webView, String url);

    void onUrlIntercepted(AutofillDialogHolder webView, String url);
}
