/*
 * Builds a nested response tree by hand and checks how ThreadSummaryParser flattens its sections
 * into a list of ShareListItems. The node helper fills a blank model with alternating field-id and
 * value pairs, and participant wraps one person in the same shape. The test first stores a viewer
 * with user id 4 in shared preferences, because the expected one-to-one key pairs the other user
 * with that viewer. Thread nodes become items that carry a ThreadSummary, a thread with three
 * people is dropped, and a section after the first becomes a header item with a title and no
 * thread.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadSummaryParserTest {
    /** A response object with the given fields: id, value, id, value... */
    private static GSTModelShape1S0000000 node(Object... fields) {
        // The model starts with no fields, and each id and value pair in fields then sets one
        // field on it.
        GSTModelShape1S0000000 node = new GSTModelShape1S0000000(0, null);
        // Steps by two so that fields[i] is the id and fields[i + 1] is its value. An odd-length
        // array reads past the end, and an id that is not an Integer fails the cast.
        for (int i = 0; i < fields.length; i += 2) {
            node.setField((Integer) fields[i], fields[i + 1]);
        }
        return node;
    }

    private static GSTModelShape1S0000000 participant(String id, String firstName, String name) {
        return node(792, node(242, id, 469, firstName, 321, name, 1782764648, node(559, "https://u/" + id + ".jpg")));
    }

    @Test
    public void broadcastSectionsBecomeHeadersAndThreads() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the viewer is stored before the parser is built; user id
        // "4" becomes the second half of the expected one-to-one key.
        context.getSharedPreferences("login_session", Context.MODE_PRIVATE).edit()
                .putString("viewer_context", "{\"user_id\":\"4\",\"username\":\"Me\"}").commit();
        // A group thread with id "55", one participant, the name "Team" and its own picture.
        GSTModelShape1S0000000 group = node(564, node(528, "55"), 85, node(383, ImmutableList.of(participant("7", "Al", "Al Smith"))),
                530, "Team", 100313435, node(559, "https://g/55.jpg"));
        // A two-person thread between the viewer (4) and user 8; the parser names it after and
        // pictures it from the other person.
        GSTModelShape1S0000000 user = node(-1429891371, node(358, "8"),
                85, node(383, ImmutableList.of(participant("4", "Me", "Me Too"), participant("8", "Bo", "Bo Lee"))));
        // Three participants, so this is not a one-to-one thread and produces no item.
        GSTModelShape1S0000000 crowded = node(-1429891371, node(358, "9"),
                85, node(383, ImmutableList.of(participant("4", "", ""), participant("8", "", ""), participant("9", "", ""))));
        // The first section has a title node and three threads, but as the first section it yields
        // no header.
        GSTModelShape1S0000000 first = node(110371416, node(523, "Suggested"), -738997328, ImmutableList.of(group, user, crowded));
        // The second section has no threads and no title node, yet it still yields a header.
        GSTModelShape1S0000000 second = node(-738997328, ImmutableList.of());
        GSTModelShape1S0000000 root = node(-816631278, node(-589934142, node(104993457, ImmutableList.of(first, second))));

        List items = new ThreadSummaryParser(ServiceLocator.get(context)).parseListItems(new GraphQLResult(root), false);

        // Traced: the group and Bo from the first section, plus the header for the second section,
        // give 3 items.
        assertEquals("no header before the first section; three people is no one-to-one thread", 3, items.size());
        ThreadSummary team = ((ShareListItem) items.get(0)).thread;
        assertEquals(ThreadKey.forGroup(55L), team.threadKey);
        assertEquals("Team", team.name);
        assertEquals("https://g/55.jpg", team.threadPictureUri.toString());
        assertEquals("Al", team.participants.get(0).participantInfo.name);
        ThreadSummary bo = ((ShareListItem) items.get(1)).thread;
        // The key puts the other user (8) first and the viewer (4) second.
        assertEquals(ThreadKey.forOneToOne(8L, 4L), bo.threadKey);
        assertEquals("Bo Lee", bo.name);
        assertEquals("https://u/8.jpg", bo.threadPictureUri.toString());
        // Participants keep the order given, so the viewer "Me Too" comes first even though the
        // thread is named after Bo.
        assertEquals("Me Too", bo.participants.get(0).participantInfo.name);
        ShareListItem header = (ShareListItem) items.get(2);
        // With no title node, the header falls back to the unset enum value's name.
        assertEquals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE", header.title);
        assertNull(header.thread);
    }
}
