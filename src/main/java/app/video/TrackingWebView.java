/*
 * Web view whose setWebViewClient wraps every client in a DelegatingWebViewClient bound to this
 * view. The constructor's own wrapper also goes through this override, so it gets wrapped a second
 * time. destroy empties clientList before the base destroy runs.
 */
package app.video;

import android.content.Context;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackingWebView extends BaseWebView {
    public final List clientList = new CopyOnWriteArrayList();

    @Override
    public final void destroy() {
        this.clientList.clear();
        super.destroy();
    }

    public TrackingWebView(Context context) {
        super(context, null, 0);
        setWebViewClient(new DelegatingWebViewClient(this, null));
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(new DelegatingWebViewClient(this, webViewClient));
    }
}
