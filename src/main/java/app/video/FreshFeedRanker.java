/*
 * Reorders a feed list in place by timestamp, and wraps the sort in a tracer section so the time
 * it takes shows up in traces.
 */
package app.video;

import com.facebook.debug.tracer.Tracer;

import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

/**
 * Sorts feed entries with a timestamp comparator.
 */
@Singleton
public final class FreshFeedRanker implements Ranker {
    public static volatile FreshFeedRanker instance;
    private final TimestampComparator timestampComparator = new TimestampComparator();

    /**
     * Rerank the feed
     */
    public final int rerank(List feedViewList, int unused) {
        Tracer.beginSection("FreshFeedViewportTimestampRanker.rerank");
        try {
            // Sorts in place, so the caller's list changes. Collections.sort is stable, so entries
            // with equal timestamps keep their order.
            Collections.sort(feedViewList, this.timestampComparator);
        } finally {
            Tracer.endSection();
        }
        return -1;
    }
}
