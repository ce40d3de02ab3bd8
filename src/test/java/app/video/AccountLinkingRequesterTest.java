/*
 * Asks the locator's requester to request account linking for a publisher from a given entry
 * point, waits for the future, and checks that the returned GraphQL tree is the reminder mutation
 * and carries that entry point.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Asking a publisher to remind the reader to link their subscription account. */
@RunWith(RobolectricTestRunner.class)
public class AccountLinkingRequesterTest {
    @Test
    public void reminderRequestCarriesItsEntryPointToTheServer() throws Exception {
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // The cast fails the test at once if the numeric key resolves to another type.
        AccountLinkingRequester requester = (AccountLinkingRequester) ServiceLocator.get(32786, locator);
        ListenableFuture future = requester.requestAccountLinking("pub-7", "incomplete_account_linking_top_banner");
        // get() blocks until the request completes, so the assertions see the finished result.
        TreeJNI sent = (TreeJNI) ((GraphQLResult) future.get()).data;
        assertEquals("StonehengeRequestReminderMutation", sent.getTypeName());
        // Tree fields are read by the hashCode of their name string, not by the name itself.
        assertEquals("incomplete_account_linking_top_banner", sent.str("stonehenge_entry_point".hashCode()));
    }
}
