/*
 * Checks how results from page scripts are parsed into the integrity controller and the page data.
 * answering() subclasses AutofillDialogHolder so that every evaluateJavascript call answers at
 * once, on the same thread, with a fixed JSON string. Script-driven code therefore finishes before
 * it returns, without a real page. The first test runs an IntegrityCheckRunnable against a
 * controller built on that holder. The second feeds raw strings straight into listeners that write
 * into one shared PageDataHolder.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The browser's page scripts report into the page data and the integrity controller. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityListenersTest {
    /** A web view whose scripts all answer with the given JSON. */
    private static AutofillDialogHolder answering(String json) {
        Context context = RuntimeEnvironment.getApplication();
        // The cookie and debugging hooks do nothing, and the client getters return null, so
        // building the holder touches no browser setup.
        AutofillDialogHolder holder = new AutofillDialogHolder(context) {
            @Override
            public void enableThirdPartyCookies(Context c) {
            }

            @Override
            public void setDebuggingEnabled(boolean enabled) {
            }

            @Override
            public BaseWebViewClient getWebViewClient() {
                return null;
            }

            @Override
            public BrowserLiteWebChromeClient getChromeClient() {
                return null;
            }

            @Override
            public void evaluateJavascript(String script, ValueCallback callback) {
                // The script text is ignored: every script gets the same JSON.
                callback.onReceiveValue(json);
            }
        };
        holder.addView(new WebView(context));
        return holder;
    }

    @Test
    public void imageSizesAreKeptExceptEmptyOnes() {
        IntegrityLoggingController controller = new IntegrityLoggingController(answering(
                "{\"https://a/1.png\":{\"width\":300,\"height\":200},"
                        + "\"https://a/2.png\":{\"width\":0,\"height\":0},"
                        + "\"https://a/3.png\":{\"width\":0,\"height\":300}}"));

        // Because the answer is synchronous, dimensionsByUrl is already filled when run returns.
        new IntegrityCheckRunnable(controller, "measureImages()").run();

        assertEquals(200, controller.dimensionsByUrl.get("https://a/1.png").height);
        // Only the 0 by 0 entry is dropped. The entry with width 0 and height 300 is kept, so a
        // single zero side does not exclude an image.
        assertFalse(controller.dimensionsByUrl.containsKey("https://a/2.png"));
        assertEquals(300, controller.dimensionsByUrl.get("https://a/3.png").height);
    }

    @Test
    public void pageMetricsAndCountersTakeWellFormedResultsOnly() {
        PageDataHolder page = new PageDataHolder();

        new PageSizeListener(page).onResult("2048");
        // "big" is not a number and is ignored. The earlier 2048 survives because both listeners
        // write into the same page.
        new PageSizeListener(page).onResult("big");
        new PageTextDigestListener(page).onResult("{\"text_only\":\"t\"}");
        // A digest that lacks any of the three keys is not applied at all, so even the key it did
        // carry stays null.
        assertNull(page.metricsBuilder.simHashText);
        new PageTextDigestListener(page).onResult("{\"text_and_dom\":\"a\",\"text_only\":\"b\",\"dom_only\":\"c\"}");
        new CountersJsonListener(page).onResult("{\"div\":3,\"img\":\"many\",\"p\":5}");

        assertEquals(Long.valueOf(2048), page.metricsBuilder.pageSize);
        assertEquals("a", page.metricsBuilder.simHash);
        assertEquals("b", page.metricsBuilder.simHashText);
        assertEquals("c", page.metricsBuilder.simHashDom);
        // A counter that is not a number ends the copy: the ones before it stay.
        assertEquals(Long.valueOf(3), page.counters.get("div"));
        assertTrue(!page.counters.containsKey("p"));
    }
}
