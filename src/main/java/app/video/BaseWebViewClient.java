package app.video;

import android.webkit.WebViewClient;

/**
 * Base of the browser's page clients.
 */
public abstract class BaseWebViewClient extends WebViewClient {
}
