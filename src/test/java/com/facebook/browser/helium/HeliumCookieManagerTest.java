/*
 * Checks that the cookie manager writes to the platform CookieManager. Cookies set through it can
 * be read back from CookieManager.getInstance(), and a set with a callback reports true. flush()
 * reports through the callback passed to setCallback, and clear() removes the cookies. A second
 * test shows that two instances share one store.
 */
package com.facebook.browser.helium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import app.video.CookieManagerApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeliumCookieManagerTest {
    private static final String URL = "https://shop.example.com/cart";

    @Test
    public void cookiesAreStoredReportedFlushedAndCleared() {
        List<String> results = new ArrayList<>();
        CookieManagerApi cookies = new HeliumCookieManager();
        assertEquals("HeliumCookieManager", cookies.getName());

        cookies.setCookie(URL, "session=abc", success -> results.add("set:" + success));
        // This set has no callback, so results still holds only the one "set:true" entry.
        cookies.setCookie(URL, "theme=dark");
        String stored = CookieManager.getInstance().getCookie(URL);
        assertTrue(stored, stored.contains("session=abc") && stored.contains("theme=dark"));
        assertEquals("[set:true]", results.toString());

        cookies.setCallback(success -> results.add("flushed:" + success));
        // The assertion right after flush() expects the callback to have run by the time flush()
        // returns.
        cookies.flush();
        assertEquals("[set:true, flushed:true]", results.toString());

        cookies.clear();
        assertNull(CookieManager.getInstance().getCookie(URL));
    }

    @Test
    public void aSecondManagerSharesTheStore() {
        new HeliumCookieManager().setCookie(URL, "lang=en");
        CookieManagerApi other = new HeliumCookieManager();
        assertTrue(CookieManager.getInstance().getCookie(URL).contains("lang=en"));
        // Clearing through a second instance removes a cookie set through the first, as both act
        // on the same platform store.
        other.clear();
        assertNull(CookieManager.getInstance().getCookie(URL));
    }
}
