package app.video;

/**
 * logTraceEvent records no render trace while the source is UNSET.
 */
public enum DataOrigin {
    /**
     * Initial state before any data has arrived
     */
    UNSET,
    /**
     * Received data from the network
     */
    FROM_NETWORK,
    /**
     * Loaded from the local cache
     */
    FROM_LOCAL_CACHE,
    /**
     * Loaded from a stale local cache
     */
    FROM_LOCAL_STALE_CACHE,
}
