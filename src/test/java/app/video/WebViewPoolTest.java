/*
 * Checks that releasing either web view pool destroys its pooled WebViews, empties the pool and
 * clears its context. For the first pool it also checks that the view is removed from its parent.
 * Both pools are filled directly through their fields.
 */
package app.video;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewPoolTest {
    @Test
    public void releasingThePoolsDestroysAndDetachesTheirViews() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(app);
        WebView pooled = new WebView(app);
        container.addView(pooled);
        WebViewPool pool = WebViewPool.getInstance(ServiceLocator.get(app));
        // The context is set so the test can see it cleared by the release.
        pool.context = app;
        pool.pool.add(pooled);
        pool.releaseAll();
        assertTrue(pool.pool.isEmpty());
        assertNull(pool.context);
        assertTrue(shadowOf(pooled).wasDestroyCalled());
        // The pooled view had the container as its parent and is expected to be detached from it.
        assertNull(pooled.getParent());

        // This view never had a parent, so only destroy and the cleared state are checked.
        WebView shared = new WebView(app);
        SharedWebViewPool sharedPool = SharedWebViewPool.getInstance(ServiceLocator.get(app));
        sharedPool.context = app;
        sharedPool.webViews.add(shared);
        sharedPool.clearWebViews();
        assertTrue(sharedPool.webViews.isEmpty());
        assertNull(sharedPool.context);
        assertTrue(shadowOf(shared).wasDestroyCalled());
    }
}
