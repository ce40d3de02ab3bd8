/*
 * Process-wide pool of reusable WebViews. The handler takes the last entry, or creates a view when
 * the pool is empty, and returns reset views while fewer than maxPoolSize are held. releaseAll
 * destroys every pooled view and clears context, after which the handler builds views from its
 * container's context.
 */
package app.video;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class WebViewPool {
  public static volatile WebViewPool instance;
  public int maxPoolSize;
  public Context context;
  public final List<WebView> pool = new ArrayList<>();

  public static final WebViewPool getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (WebViewPool.class) {
        InjectionGuard guard = InjectionGuard.acquire(instance, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            instance = new WebViewPool();
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  public final void releaseAll() {
    Iterator<WebView> it = this.pool.iterator();
    while (it.hasNext()) {
      WebView webView = it.next();
      WebViewManager.destroy(webView);
    }
    this.pool.clear();
    this.context = null;
  }
}
