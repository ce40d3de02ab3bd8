package app.video;

import android.content.Context;
import android.webkit.WebView;

/**
 * The hidden WebView a third-party tracker page loads in.
 */
public class TrackerWebView extends WebView {
    public TrackerWebView(Context context) {
        super(context);
    }

    public final void setTrackerClient(TrackerWebViewClient client) {
        setWebViewClient(client);
    }
}
