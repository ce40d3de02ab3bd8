/*
 * Runs the autofill script runnable against a browser that has already loaded a page. Through the
 * Robolectric shadow of its inner web view, it checks that the container-creating script was
 * evaluated and that the loaded address stayed the same. The listener does nothing, since only the
 * page's side is inspected.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.facebook.browser.lite.extensions.autofill.base.AutofillControllerBase$1;
import com.facebook.browser.lite.webview.SystemWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Autofill puts its container element into the page shown, by a script, without reloading it. */
@RunWith(RobolectricTestRunner.class)
public class AutofillScriptRunnableTest {
    @Test
    public void containerScriptRunsInTheShownPage() {
        SystemWebView browser = new SystemWebView(RuntimeEnvironment.getApplication(), null, 0);
        browser.loadUrl("https://shop.example/checkout", true, null);
        IntegrityListener listener = new IntegrityListener() {
            @Override
            public void onResult(String result) {
            }

            @Override
            public void onFailure() {
            }
        };
        new AutofillScriptRunnable(new AutofillControllerBase$1(browser), listener).run();
        // The browser hosts the actual WebView as its first child, so the shadows are read from
        // that child.
        WebView page = (WebView) browser.getChildAt(0);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("'div', 'instagram-autofill'"));
        assertEquals("https://shop.example/checkout", shadowOf(page).getLastLoadedUrl());
    }
}
