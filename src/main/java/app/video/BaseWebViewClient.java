package app.video;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Predicate;

/**
 * Base of the browser's page clients.
 */
public abstract class BaseWebViewClient extends WebViewClient {
    private final ClientConfig config;

    public BaseWebViewClient() {
        this(null);
    }

    public BaseWebViewClient(ClientConfig config) {
        this.config = config;
    }

    /** A page that one of the config's filters refuses does not load. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (this.config != null) {
            for (Predicate<Uri> filter : this.config.filters) {
                if (!filter.apply(request.getUrl())) {
                    return true;
                }
            }
        }
        return false;
    }
}
