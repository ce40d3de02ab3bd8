/*
 * Application-wide pool of WebViews, created lazily through the injector, with a context kept
 * alongside them. clearWebViews destroys each pooled view, empties the list and drops the context.
 */
package app.video;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class SharedWebViewPool {
    public static volatile SharedWebViewPool instance;
    public final List<WebView> webViews = new ArrayList();
    public Context context;
    public int pendingCount;

    public static final SharedWebViewPool getInstance(InjectorLike injectorLike) {
        // The volatile field skips the lock once set, and the class lock serializes creation. When
        // the guard is not granted, instance is returned unchanged, possibly null.
        if (instance == null) {
            synchronized (SharedWebViewPool.class) {
                InjectionGuard guard = InjectionGuard.acquire(instance, injectorLike);
                if (guard != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        instance = new SharedWebViewPool();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final void clearWebViews() {
        for (WebView webView : this.webViews) {
            WebViewManager.destroy(webView);
        }
        this.webViews.clear();
        this.context = null;
    }
}
