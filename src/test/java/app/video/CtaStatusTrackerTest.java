/*
 * Tests CtaStatusTracker, which keeps per-article call-to-action statuses. markCtaPending returns
 * true only the first time a CTA is marked and is false afterwards, and also false for a CTA
 * already stored as resolved. CtaStatusFetchCallback stores a fetched status and then posts an
 * ArticleIdHolder event on the tracker's event bus. The subscriber in the second test reads the
 * tracker while handling that event, which proves the status is stored before the post.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.enums.GraphQLInstantArticleCTAUserStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The article's call-to-action statuses: a CTA is shown as pending once, until the reader acts on it. */
@RunWith(RobolectricTestRunner.class)
public class CtaStatusTrackerTest {
    private static ServiceLocator locator() {
        return ServiceLocator.get(RuntimeEnvironment.getApplication());
    }

    private static CtaStatusTracker tracker() {
        // The tracker is taken from the locator by its numeric key and cast.
        return (CtaStatusTracker) ServiceLocator.get(32777, locator());
    }

    @Test
    public void unresolvedCtaIsMarkedPendingOnlyOnce() {
        CtaStatusTracker tracker = tracker();
        assertTrue(tracker.markCtaPending("cta-1"));
        // A second mark of the same CTA returns false.
        assertFalse(tracker.markCtaPending("cta-1"));
    }

    @Test
    public void fetchedStatusIsStoredThenPosted() {
        CtaStatusTracker tracker = tracker();
        List<String> posted = new ArrayList<>();
        Object subscriber = (BlockEventBus.Handler) event -> {
            if (event instanceof ArticleIdHolder) {
                // Each event is recorded with the resolved state seen at that moment, so "true" in
                // the result shows the status was stored before posting.
                posted.add(((ArticleIdHolder) event).articleId + ":" + tracker.isCtaResolved(((ArticleIdHolder) event).articleId));
            }
        };
        tracker.mEventBus.register(subscriber);
        GSTModelShape1S0000000 cta = new GSTModelShape1S0000000(0, null);
        // The CTA's id goes into the model's field 242, which the callback reads as the article
        // id.
        cta.setField(242, "cta-2");
        // Status A02 counts as resolved.
        cta.setField("cta_user_status".hashCode(), GraphQLInstantArticleCTAUserStatus.A02);
        new CtaStatusFetchCallback(tracker).onSuccess(new GraphQLResult(cta));
        // Unregistering keeps this subscriber from seeing events in later tests.
        tracker.mEventBus.unregister(subscriber);
        assertEquals("[cta-2:true]", posted.toString());
        assertFalse(tracker.markCtaPending("cta-2"));
    }

    @Test
    public void notActedOnStatusStaysUnresolved() {
        CtaStatusTracker tracker = tracker();
        GSTModelShape1S0000000 cta = new GSTModelShape1S0000000(0, null);
        cta.setField(242, "cta-3");
        // Status A00 is stored as unresolved, so the CTA can still be marked pending once.
        cta.setField("cta_user_status".hashCode(), GraphQLInstantArticleCTAUserStatus.A00);
        new CtaStatusFetchCallback(tracker).onSuccess(new GraphQLResult(cta));
        assertFalse(tracker.isCtaResolved("cta-3"));
        assertTrue(tracker.markCtaPending("cta-3"));
    }
}
