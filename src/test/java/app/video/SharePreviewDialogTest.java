/*
 * Drives the share sheet under Robolectric: shows it for a composer draft, feeds its section
 * callbacks with people, groups and server recents, then checks the rows, the share target, the
 * logged events and the cleanup on dismiss. Rows are read either from the TextViews under the view
 * flipper's first child or from the per-section adapter item lists the sheet keeps. A person who
 * already appears in an earlier section is left out of later ones. Recents built from server nodes
 * stop at five and leave out threads without a User participant.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharePreviewDialogTest {
    /**
     * A user row with the given id and name.
     */
    private static ShareListItem person(String id, String name) {
        UserBuilder builder = new UserBuilder();
        builder.type = UserKeyType.FACEBOOK;
        builder.id = id;
        builder.name = name;
        return new ShareListItem(builder.build());
    }

    /**
     * A group-thread row for the given group id, with no participants.
     */
    private static ShareListItem group(long id, String name) {
        ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
        builder.threadKey = ThreadKey.forGroup(id);
        builder.participants = ImmutableList.of();
        builder.name = name;
        return new ShareListItem(new ThreadSummary(builder));
    }

    /**
     * Collects views of the given type without searching inside a match; other view groups are
     * searched depth-first.
     */
    private static <T extends View> List<T> collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /**
     * Reads each adapter item's text, in list order.
     */
    private static List<String> texts(ImmutableList rows) {
        List<String> texts = new ArrayList<>();
        for (Object row : rows) {
            texts.add(((AdapterItem) row).text);
        }
        return texts;
    }

    /**
     * Shows the sheet for a draft, delivers two sections, then idles the main looper so that
     * posted updates reach the views.
     */
    private static SharePreviewDialog openSheet(Activity activity) {
        SharePreviewDialog sheet = new SharePreviewDialog(ServiceLocator.get(activity), activity);
        ComposerDraftBuilder draft = new ComposerDraftBuilder();
        draft.draftedText = "Look at this";
        // senderName holds the link that gets appended to the shared text after a blank line.
        draft.senderName = "https://example.test/post/1";
        draft.label = "feed_share";
        draft.entryPoint = "RECENTS";
        sheet.show(new ComposerDraft(draft), null);
        // The top friends arrive after the people the draft names, with one of them again.
        new SectionUpdateCallback(sheet).onSuccess(ImmutableList.of(person("11", "Ann"), person("13", "Cy")));
        new TopFriendsSectionCallback(sheet).onSuccess(ImmutableList.of(
                new ShareListItem("Top friends"), person("11", "Ann"), group(77, "Book club")));
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void theSheetListsEachPersonOnceAndSharesTheDraftToATappedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePreviewDialog sheet = openSheet(activity);
        assertTrue(sheet.dialog.isShowing());

        List<TextView> rows = collect(sheet.viewFlipper.getChildAt(0), TextView.class, new ArrayList<>());
        List<String> texts = new ArrayList<>();
        for (TextView row : rows) {
            texts.add(row.getText().toString());
        }
        // Ann shows once: top friends drop the duplicate but keep their header and the group.
        assertEquals(ImmutableList.of("Ann", "Cy", "Top friends", "Book club"), texts);
        // Recents and groups have not arrived, so the sheet still shows its spinner.
        assertEquals(1, collect(sheet.viewFlipper.getChildAt(0), ProgressBar.class, new ArrayList<>()).size());

        // Row 3 is the group, so the share goes to its thread key, GROUP:77.
        rows.get(3).performClick();
        // The analytics logger is looked up from the activity's locator under a numeric key, and
        // the last logged event is the share.
        List<AnalyticsEvent> logged = ((AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity))).getLogged();
        AnalyticsEvent share = logged.get(logged.size() - 1);
        assertEquals("share_sheet_share", share.name);
        assertEquals("GROUP:77", share.params.get("thread_key"));
        assertEquals("feed_share", share.params.get("label"));
        // The shared text is the draft text, then a blank line, then senderName.
        assertEquals("Look at this\n\nhttps://example.test/post/1", share.params.get("text"));
    }

    @Test
    public void dismissingTheSheetDropsItsRowsAndEndsItsFunnel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePreviewDialog sheet = openSheet(activity);

        // Idling after the dismiss lets any work it posted run before the null checks.
        sheet.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet.dialog);
        assertNull(sheet.prepopulatedItems);
        assertNull(sheet.topFriendAdapterItems);
        assertNull(sheet.funnelEventLogger);
        List<AnalyticsEvent> logged = ((AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity))).getLogged();
        // The last logged event marks the end of the funnel.
        assertEquals("funnel_end", logged.get(logged.size() - 1).params.get("action"));
        // Ann's id, recorded while the first section was shown, is gone from seenIds after the
        // dismiss.
        assertFalse(sheet.seenIds.contains("11"));
    }

    @Test
    public void theSharedPostsAuthorIsPinnedAtTheTopOfRecentsAndLeftOutElsewhere() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stores a logged-in viewer with id 4, the other party of the one-to-one thread below.
        activity.getSharedPreferences("login_session", Context.MODE_PRIVATE).edit()
                .putString("viewer_context", "{\"user_id\":\"4\",\"username\":\"Dee\"}").commit();
        SharePreviewDialog sheet = new SharePreviewDialog(ServiceLocator.get(activity), activity);
        ComposerDraftBuilder draft = new ComposerDraftBuilder();
        draft.entryPoint = "RECENTS";
        // The draft's id and title name Ann, with id 11, as the shared post's author.
        draft.draftId = "11";
        draft.title = "Ann";
        sheet.show(new ComposerDraft(draft), null);

        ThreadParticipantBuilder participant = new ThreadParticipantBuilder();
        participant.participantInfo = new ParticipantInfo(UserKey.fromId("11"), "Ann");
        ThreadSummaryBuilder direct = new ThreadSummaryBuilder();
        direct.threadKey = ThreadKey.forOneToOne(11, 4);
        direct.participants = ImmutableList.of(new ThreadParticipant(participant));
        direct.name = "Ann";
        // Recents arrive first, and Ann's one-to-one thread is pinned ahead of the Recent header.
        SharePreviewDialog.onItemsLoaded(sheet, ImmutableList.of(new ShareListItem("Recent"),
                new ShareListItem(new ThreadSummary(direct)), group(77, "Book club")), AdBreakState.RECENTS);
        // Top friends then leave Ann out because she is already pinned, so only Bo follows their
        // header.
        SharePreviewDialog.onItemsLoaded(sheet, ImmutableList.of(new ShareListItem("Top friends"),
                person("11", "Ann"), person("12", "Bo")), AdBreakState.TOP_FRIENDS);

        assertEquals(ImmutableList.of("Ann", "Recent", "Book club"), texts(sheet.recentAdapterItems));
        assertEquals(ImmutableList.of("Top friends", "Bo"), texts(sheet.topFriendAdapterItems));
    }

    /**
     * Builds a node from alternating field-id and value arguments, so it expects an even count
     * with an Integer in each id slot.
     */
    private static GSTModelShape1S0000000 node(Object... fields) {
        GSTModelShape1S0000000 node = new GSTModelShape1S0000000(0, null);
        for (int i = 0; i < fields.length; i += 2) {
            node.setField((Integer) fields[i], fields[i + 1]);
        }
        return node;
    }

    /** A group thread of the recents query whose one participant has the given type name. */
    private static GSTModelShape1S0000000 recentGroup(int id, String participantType) {
        // The participant's type name is set directly; a "Page" participant gets the thread left
        // out of recents.
        GSTModelShape1S0000000 participant = node(242, "7", 469, "Al");
        participant.mTypeName = participantType;
        // Nests the participant in the node shape that the recents callback walks, with the id as
        // a string and the title "Team " plus the id.
        return node(176, true, -154811731, node(528, String.valueOf(id)), 321, "Team " + id,
                -1224321666, node(104993457, ImmutableList.of(node(791, participant))));
    }

    @Test
    public void recentThreadsFromTheServerComeAfterTheHeaderAtMostFiveAndOnlyWithPeople() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePreviewDialog sheet = new SharePreviewDialog(ServiceLocator.get(activity), activity);
        ComposerDraftBuilder draft = new ComposerDraftBuilder();
        sheet.show(new ComposerDraft(draft), null);
        ImmutableList.Builder threads = ImmutableList.builder();
        // This first thread has a Page participant, so it is expected to be dropped.
        threads.add(recentGroup(49, "Page"));
        // Seven User threads, 50 to 56; only the first five, 50 to 54, should follow the header.
        for (int id = 50; id < 57; id++) {
            threads.add(recentGroup(id, "User"));
        }
        // Wraps the thread list in the nesting that the recents callback reads from the result
        // root.
        GSTModelShape1S0000000 root = node(-816631278, node(1754948465, node(104993457, threads.build())));

        new RecentSectionCallback(sheet).onSuccess(new GraphQLResult(root));
        assertEquals(ImmutableList.of("Recent", "Team 50", "Team 51", "Team 52", "Team 53", "Team 54"), texts(sheet.recentAdapterItems));
    }

    @Test
    public void aRecentThreadWithAnEmptyParticipantEdgeIsLeftOutAndTheOthersStay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePreviewDialog sheet = new SharePreviewDialog(ServiceLocator.get(activity), activity);
        sheet.show(new ComposerDraft(new ComposerDraftBuilder()), null);
        // Its participant list holds a single empty node, so the thread has no person.
        GSTModelShape1S0000000 noPerson = node(176, true, -154811731, node(528, "48"), 321, "Team 48",
                -1224321666, node(104993457, ImmutableList.of(node())));
        GSTModelShape1S0000000 root = node(-816631278, node(1754948465, node(104993457, ImmutableList.of(noPerson, recentGroup(50, "User")))));

        new RecentSectionCallback(sheet).onSuccess(new GraphQLResult(root));
        // Only the thread with a User participant is left after the header.
        assertEquals(ImmutableList.of("Recent", "Team 50"), texts(sheet.recentAdapterItems));
    }
}
