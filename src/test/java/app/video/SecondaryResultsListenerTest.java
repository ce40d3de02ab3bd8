/*
 * Feeds the secondary results listener three results against a shared search state. A result for a
 * different query is ignored. A matching result replaces the displayed items, ends loading and
 * triggers one redraw. A result that arrives while the query is empty leaves the items as they
 * were. The state's redraw callback is counted, to show that only the accepted result redraws.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SecondaryResultsListenerTest {
    @Test
    public void onlyResultsOfTheCurrentQueryReachTheList() {
        AtomicInteger redraws = new AtomicInteger();
        // The callback passed to the state counts each redraw it asks for.
        SearchState state = new SearchState(redraws::incrementAndGet);
        state.query = "ann";
        state.loading = true;
        SecondaryResultsListener listener = new SecondaryResultsListener(state);
        ThreadSummaryBuilder threadBuilder = new ThreadSummaryBuilder();
        threadBuilder.threadKey = ThreadKey.forGroup(7);
        threadBuilder.participants = ImmutableList.of();
        ThreadSummary thread = new ThreadSummary(threadBuilder);
        UserBuilder userBuilder = new UserBuilder();
        userBuilder.type = UserKeyType.FACEBOOK;
        userBuilder.id = "4";
        User user = userBuilder.build();

        // "an" differs from the current query "ann", so this result is dropped: loading stays on,
        // no items appear and nothing is redrawn.
        listener.onResult(null, "an", new SubscriptionResult(ImmutableList.of(user)));
        assertTrue(state.loading);
        assertTrue(state.displayedItems.isEmpty());
        assertEquals(0, redraws.get());

        // The plain string is skipped, and the thread and the user become list items in that
        // order.
        listener.onResult(null, "ann", new SubscriptionResult(ImmutableList.of(thread, "other", user)));
        assertFalse(state.loading);
        assertEquals(2, state.displayedItems.size());
        assertSame(thread, ((ShareListItem) state.displayedItems.get(0)).thread);
        assertSame(user, ((ShareListItem) state.displayedItems.get(1)).user);
        assertEquals(1, redraws.get());

        // With an empty query, even a matching result leaves the two earlier items in place.
        state.query = "";
        listener.onResult(null, "", new SubscriptionResult(ImmutableList.of(user)));
        assertEquals(2, state.displayedItems.size());
    }
}
