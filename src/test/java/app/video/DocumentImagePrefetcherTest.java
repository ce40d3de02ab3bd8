/*
 * Checks the prefetcher's limit on fetches running at once. Of five queued requests, only three go
 * in flight and two stay pending. The queue and the in-flight set must then both empty within ten
 * seconds as finished fetches pull in the rest. Both collections are read while holding the
 * prefetcher's monitor, the same lock whose hold keeps finished fetches from freeing their slots.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.common.callercontext.CallerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Article images are prefetched three at a time; each finished fetch starts the next queued one. */
@RunWith(RobolectricTestRunner.class)
public class DocumentImagePrefetcherTest {
    @Test
    public void atMostThreeFetchesRunAndTheQueueDrains() throws InterruptedException {
        DocumentImagePrefetcher prefetcher = new DocumentImagePrefetcher(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 5; i++) {
            // The URLs name files that do not exist, so the queue drains only if each of these
            // fetches still frees its slot when it ends.
            prefetcher.pendingRequests.add(new CompletionRequest("file:///missing/image" + i + ".jpg", null, CallerContext.fromTag("test")));
        }

        // Holding the prefetcher keeps the finished fetches from freeing their slots meanwhile.
        synchronized (prefetcher) {
            for (int i = 0; i < 5; i++) {
                // Each call starts the next pending request only while fewer than three are in
                // flight, so the last two calls leave their requests queued.
                DocumentImagePrefetcher.prefetchNext(prefetcher);
            }
            assertEquals(3, prefetcher.inFlightUrls.size());
            assertEquals(2, prefetcher.pendingRequests.size());
        }

        // Polls every 20 ms for up to ten seconds. The lock is released between checks so that
        // completions can take it.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            synchronized (prefetcher) {
                if (prefetcher.pendingRequests.isEmpty() && prefetcher.inFlightUrls.isEmpty()) {
                    break;
                }
            }
            Thread.sleep(20);
        }
        synchronized (prefetcher) {
            assertTrue(prefetcher.pendingRequests.isEmpty());
            assertTrue(prefetcher.inFlightUrls.isEmpty());
        }
    }
}
