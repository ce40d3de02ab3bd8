/*
 * Checks that a page-finished callback reaches both the client set with setWebViewClient and the
 * extra clients in clientList, with the page's client first. It also checks that destroy() empties
 * clientList.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackingWebViewTest {

    /**
     * Records "<name> <url>" on every page finish, so the order of entries in seen shows the order
     * of calls.
     */
    private static WebViewClient recorder(List<String> seen, String name) {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                seen.add(name + " " + url);
            }
        };
    }

    @Test
    public void thePagesClientAndTheTrackingClientsBothHearAPageFinish() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrackingWebView view = new TrackingWebView(activity);
        List<String> seen = new ArrayList<>();
        // The tracker is added before the page client is set, yet the page client is expected
        // first, so the call order comes from the view and not from the order of adding.
        view.clientList.add(recorder(seen, "tracker"));
        view.setWebViewClient(recorder(seen, "page"));

        // Calling the installed client directly simulates a finished page without loading
        // anything.
        view.getWebViewClient().onPageFinished(view, "https://a.example/");
        assertEquals(Arrays.asList("page https://a.example/", "tracker https://a.example/"), seen);

        view.destroy();
        assertTrue(view.clientList.isEmpty());
    }
}
