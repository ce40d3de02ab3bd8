/*
 * Checks that LoadUrlIfCurrentRunnable replaces the page only when the browser is still on the url
 * it expects. The runnable takes that expected url, the browser and the url to load. loaded()
 * reads the last loaded url from the shadow of the SystemWebView's first child, the WebView. The
 * third test shows that loadUrl with false as its second argument evaluates the string as script
 * and leaves the loaded page unchanged.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.facebook.browser.lite.webview.SystemWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The browser loads a posted url only while it still shows the page the post was made on. */
@RunWith(RobolectricTestRunner.class)
public class LoadUrlIfCurrentRunnableTest {
    private final SystemWebView browser = new SystemWebView(RuntimeEnvironment.getApplication(), null, 0);

    private String loaded() {
        return shadowOf((WebView) browser.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void loadsWhileStillOnThePage() {
        browser.loadUrl("https://shop.example/a", true, null);
        // The browser is on /a, as the runnable expects, so /b is loaded.
        new LoadUrlIfCurrentRunnable("https://shop.example/a", browser, "https://shop.example/b").run();
        assertEquals("https://shop.example/b", loaded());
    }

    @Test
    public void leftPageIsNotReplaced() {
        browser.loadUrl("https://shop.example/c", true, null);
        // The browser has moved to /c, so the runnable does nothing and /c remains the last loaded
        // url.
        new LoadUrlIfCurrentRunnable("https://shop.example/a", browser, "https://shop.example/b").run();
        assertEquals("https://shop.example/c", loaded());
    }

    @Test
    public void scriptRunsInThePageInsteadOfLoading() {
        browser.loadUrl("https://shop.example/a", true, null);
        browser.loadUrl("document.title", false, null);
        assertEquals("document.title", shadowOf((WebView) browser.getChildAt(0)).getLastEvaluatedJavascript());
        assertEquals("https://shop.example/a", loaded());
    }
}
