/*
 * During construction it adds itself to its owner with match-parent layout params in both
 * directions, and it keeps the owner reference for later use.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.facebook.browser.lite.webview.SystemWebView;

/**
 * The platform WebView inside a SystemWebView; it fills its owner's frame.
 */
public final class NativeWebView extends WebView {
    public final SystemWebView owner;

    public NativeWebView(SystemWebView owner, Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.owner = owner;
        owner.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
