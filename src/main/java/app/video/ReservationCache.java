/*
 * Maps tier-and-quantity keys to nodes that also form a doubly linked recency list. getCached
 * moves a hit to the newest end, while SeatReservationCallback inserts nodes and evicts the
 * oldest, reusing unlinkNode. The size limit is read once from a gatekeeper integer, and callers
 * skip caching when it is 0.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

import java.util.HashMap;

// LRU cache of reservations keyed by ticket tier and quantity; newest entries sit at the head
@ContextScoped
public final class ReservationCache {
    public static ScopeHolder scope;
    public CacheItem newest;
    public CacheItem oldest;
    public final HashMap entries = new HashMap<>();
    public int maxSize;

    public ReservationCache(InjectorContext injectorContext) {
        this.maxSize = ((GatekeeperStore3) GatekeeperStore3.getInstance(injectorContext)).getInt(572360226770368L, 0);
    }

    /**
     * Reconnects the node's neighbours to each other, moving newest or oldest instead when the
     * node sat at that end. The node keeps its own stale links, so callers must overwrite them.
     */
    public static void unlinkNode(ReservationCache reservationCache, CacheItem cacheItem) {
        CacheItem next = cacheItem.next;
        if (next != null) {
            next.previous = cacheItem.previous;
        } else {
            reservationCache.newest = cacheItem.previous;
        }
        CacheItem previous = cacheItem.previous;
        if (previous != null) {
            previous.next = next;
            return;
        }
        reservationCache.oldest = next;
    }

    /**
     * Returns null on a miss. On a hit the node is relinked at the newest end before its model is
     * returned.
     */
    public final EventBuyTicketsModel getCached(String str, int i) {
        ReservationCacheItemKey reservationCacheItemKey = new ReservationCacheItemKey(str, i);
        if (!this.entries.containsKey(reservationCacheItemKey)) {
            return null;
        }
        CacheItem cacheItem = (CacheItem) this.entries.get(reservationCacheItemKey);
        Preconditions.checkNotNull(cacheItem);
        unlinkNode(this, cacheItem);
        CacheItem currentNewest = this.newest;
        cacheItem.previous = currentNewest;
        cacheItem.next = null;
        if (currentNewest != null) {
            currentNewest.next = cacheItem;
        }
        this.newest = cacheItem;
        if (this.oldest == null) {
            this.oldest = cacheItem;
        }
        return cacheItem.model;
    }
}
