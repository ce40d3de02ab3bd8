/*
 * Tests the typing-indicator contexts, which send start-typing and stop-typing feedback to the
 * server through GraphQlExecutor. sentThreadId runs a request through the same executor, then
 * reads back what was last sent under a mutation's call name. The tests check four rules: a direct
 * conversation reports the other user's id, a group thread reports the thread id, typing shows
 * only between two Facebook users or in a group, and a comment context reports its target id. They
 * also check that start sets and stop resets the last-typing timestamp.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConversationTypingContextTest {
    private ServiceLocator injector;

    @Before
    public void setUp() {
        // All contexts and the executor are taken from the same application-level locator, so the
        // sends here and the reads in sentThreadId go through one executor.
        this.injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
    }

    /** The input the server stand-in last received under a mutation's call name. */
    private Object sentThreadId(String callName) throws Exception {
        // get() blocks on the executor's future, so the result is complete before its fields are
        // read.
        GraphQLResult result = (GraphQLResult) GraphQlExecutor.getInstance(injector).execute(GraphQLRequest.create(new GQSQStringShape0S0000000_0(1))).get();
        // Walks two levels of the returned tree: first the field keyed by the call name's hash,
        // then a nested field, and returns that nested value.
        return ((TreeJNI) ((TreeJNI) result.data).getField(callName.hashCode())).getField("86".hashCode());
    }

    @Test
    public void typingStartAndStopReachTheServerForTheOtherUser() throws Exception {
        ConversationTypingContext context = new ConversationTypingContext(injector, UserKey.fromId("1"), UserKey.fromId("2"), null, null);
        // The runnables are run directly, not posted, so the send happens before the next
        // assertion.
        context.startTypingRunnable.run();
        // With no thread key, the id sent is the other user's, "2", not the viewer's "1".
        assertEquals("2", sentThreadId("feedback_start_typing"));
        assertTrue(context.lastTypingTimeMs > 0);
        context.stopTypingRunnable.run();
        assertEquals("2", sentThreadId("feedback_stop_typing"));
        // Stopping resets the timestamp to exactly zero.
        assertEquals(0, context.lastTypingTimeMs);
    }

    @Test
    public void typingShowsOnlyBetweenFacebookUsersOrInAGroupAndUsesTheThreadForStateOne() throws Exception {
        // A phone-number user key; on either side of a one-to-one conversation it turns the typing
        // indicator off.
        UserKey phone = new UserKey(UserKeyType.PHONE_NUMBER, "555");
        assertFalse(ConversationTypingContext.shouldShowTyping(new ConversationTypingContext(injector, UserKey.fromId("1"), phone, null, null)));
        assertFalse(ConversationTypingContext.shouldShowTyping(new ConversationTypingContext(injector, phone, UserKey.fromId("2"), null, null)));
        // The same phone-number partner inside a group thread with ComponentType.ONE still shows
        // typing.
        ConversationTypingContext group = new ConversationTypingContext(injector, UserKey.fromId("1"), phone, ThreadKey.forGroup(77L), ComponentType.ONE);
        assertTrue(ConversationTypingContext.shouldShowTyping(group));
        // For a group, the thread id is the group thread's id, 77, not a user id.
        assertEquals("77", ConversationTypingContext.buildTypingParams(group, ComponentType.ONE).threadId);
        group.startTypingRunnable.run();
        assertEquals("77", sentThreadId("feedback_start_typing"));
    }

    @Test
    public void commentTypingSendsTheTargetIdAsTheThread() throws Exception {
        // The comment target id "post-9" is sent as the thread id.
        CommentTypingContext context = new CommentTypingContext(injector, "post-9", null);
        new CommentTypingStartRunnable(context).run();
        assertEquals("post-9", sentThreadId("feedback_start_typing"));
        assertTrue(context.lastTypingTimeMs > 0);
    }
}
