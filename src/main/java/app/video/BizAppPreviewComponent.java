/*
 * Mounts a WebView that loads the preview URL and reports one outcome per load to the retry
 * listener. The content height goes to the listener once the page finishes, and an error goes to
 * it when the main frame fails. The client is set before loadUrl, so the first load is already
 * observed.
 */
package app.video;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The embedded post's preview page in a web view; the listener hears the page's height once it
 * has loaded, or that it failed.
 */
public final class BizAppPreviewComponent extends Component {
    public String previewUrl;
    public RetryListener retryListener;

    public BizAppPreviewComponent(Context context) {
        super("BizAppPreviewComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new WebView(context);
    }

    public void mountContent(ComponentContext c, Object content) {
        WebView webView = (WebView) content;
        webView.setWebViewClient(new WebViewClient() {
            // The flag is per client, so each mounted web view has its own.
            private boolean failed;

            @Override
            public void onPageFinished(WebView view, String url) {
                // A page still finishes after a main-frame error, so the flag stops a failed load
                // from also reporting a height; clearing it lets the next load report normally.
                if (failed) {
                    failed = false;
                    return;
                }
                retryListener.onLoaded(view.getContentHeight());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors in subresources or frames are ignored, so only the page itself counts as
                // a failure.
                if (request.isForMainFrame()) {
                    failed = true;
                    retryListener.onError();
                }
            }
        });
        webView.loadUrl(previewUrl);
    }
}
