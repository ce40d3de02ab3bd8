package com.facebook.browser.lite.ipc;

/**
 * A page response the browser prefetched and keeps for the next load of its url.
 */
public class PrefetchCacheEntry {
}
