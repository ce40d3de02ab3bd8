/*
 * WebView owned by an ad block. Its constructor installs a RichWebViewClient, so every link the
 * page follows goes through the block's host check.
 */
package app.video;

import android.content.Context;
import android.webkit.WebView;

public final class RichWebView extends WebView {
    public final AdWebViewBlock host;

    public RichWebView(AdWebViewBlock adWebViewBlock, Context context) {
        super(context);
        this.host = adWebViewBlock;
        setWebViewClient(new RichWebViewClient(this));
    }
}
