/*
 * Names the app's WebView type; its one constructor passes the style arguments straight to
 * WebView.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Base of the app's own WebViews.
 */
public class BaseWebView extends WebView {
    public BaseWebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
