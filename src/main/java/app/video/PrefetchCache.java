/*
 * Holds a prefetch cache entry and the set of URLs, plus a reference to the shared callback
 * client.
 */
package app.video;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

import java.util.HashSet;

public final class PrefetchCache {
    public static PrefetchCache instance;

    public PrefetchCacheEntry entry;
    public HashSet urls;

    public BrowserCallbackClient browser = BrowserCallbackClient.getInstance();

    public final synchronized void setUrls(HashSet urls) {
        // Null and empty sets are both stored as null, so readers only need a null check.
        if (null == urls || urls.isEmpty()) {
            this.urls = null;
        } else {
            this.urls = urls;
        }
    }
}
