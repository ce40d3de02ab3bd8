/*
 * Exercises the bridge proxy that routes a page's script calls to a handler: setUp builds an
 * activity hosting a system web view on a cart page and attaches a proxy to it, and each test
 * builds a call from a parcel and dispatches it with a page URL. The handler is a method reference
 * that records calls into a shared list, so delivery is judged by the list's size. Results are
 * asserted only after idling the main looper, and the first test shows nothing arrives before
 * that, so the proxy posts delivery instead of calling the handler inline.
 */
package com.facebook.browser.lite.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.webview.SystemWebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's bridge call reaches its handler on the web view's thread, only while that page is shown. */
@RunWith(RobolectricTestRunner.class)
public class BrowserLiteJSBridgeProxyTest {
    /**
     * Collects every call the handler receives; JUnit makes a new test instance per test, so the
     * list starts empty each time.
     */
    private final List<BrowserLiteJSBridgeCall> handled = new ArrayList<>();
    private SystemWebView webView;
    private BrowserLiteJSBridgeProxy proxy;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new SystemWebView(activity, null, 0);
        activity.setContentView(webView);
        // This load sets the address the proxy later reports through getUrl, which the tests read
        // back and compare against.
        webView.loadUrl("https://shop.example/cart", true, null);
        proxy = new BrowserLiteJSBridgeProxy("token-1");
        proxy.setHost(webView);
    }

    /**
     * Writes the fields in the order the call's parcel constructor reads them (URL, name, params
     * bundle, callback id); rewinding to position 0 is needed or the constructor would start
     * reading past the written data.
     */
    private static BrowserLiteJSBridgeCall call(String name) {
        Parcel p = Parcel.obtain();
        p.writeString("https://shop.example/cart");
        p.writeString(name);
        p.writeBundle(new Bundle());
        p.writeString("cb1");
        p.setDataPosition(0);
        return new BrowserLiteJSBridgeCall(p);
    }

    @Test
    public void callFromTheShownPageReachesItsHandler() {
        assertEquals("https://shop.example/cart", proxy.getUrl());
        BrowserLiteJSBridgeCall close = call("requestCloseBrowser");
        // Dispatching with the proxy's own current URL is the matching case, yet the handler must
        // not have run before the looper is drained.
        proxy.dispatchCall(close, proxy.getUrl(), handled::add);
        assertTrue(handled.isEmpty());
        // Draining the main looper runs the posted delivery, after which exactly one call has
        // arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handled.size());
        assertEquals("requestCloseBrowser", handled.get(0).callName);
    }

    @Test
    public void callFromALeftPageIsDropped() {
        // The URL given differs from the loaded cart address, so the call is dropped even after
        // the looper is drained.
        proxy.dispatchCall(call("getVersion"), "https://shop.example/old", handled::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handled.isEmpty());
    }

    @Test
    public void withoutAHostTheCallIsDroppedButTheUrlKept() {
        // Clearing the host shows the proxy keeps the last URL it saw even when it has no web view
        // to deliver to.
        proxy.setHost(null);
        proxy.dispatchCall(call("getVersion"), proxy.getUrl(), handled::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handled.isEmpty());
        assertEquals("https://shop.example/cart", proxy.getUrl());
    }
}
