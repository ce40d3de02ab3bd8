/*
 * Drives the on-feed messaging screen under Robolectric. open() builds the activity from an intent
 * carrying story info and a wrapper model of suggested replies. The helpers walk the decor view
 * tree to read the shown texts or to find a view by class and text. The send tests click a
 * suggested reply or the Send button, then poll with settle() until the "Sending…" label is gone
 * before checking the screen and what the shared executor returns for a SendMessageMutation
 * request. The layout test counts onLayoutReady calls on the fragment's listener while its root
 * view is laid out at zero and at non-zero size.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedMessagingActivityTest {
    /**
     * Wraps a reply string in a model under field 553; the tests find these strings on screen, so
     * that is the field the screen shows.
     */
    private static GQLTypeModelWTreeShape1S0000000 text(String text) {
        GQLTypeModelWTreeShape1S0000000 model = new GQLTypeModelWTreeShape1S0000000(0, null);
        model.setField(553, text);
        return model;
    }

    private static FeedMessagingActivity open() {
        GQLTypeModelWTreeShape1S0000000 wrapper = new GQLTypeModelWTreeShape1S0000000(0, null);
        // Field 192 holds two items, the second with no text set, so the screen has to cope with a
        // reply that has no text; field 183 holds two more replies.
        wrapper.setField(192, new ArrayList<>(Arrays.asList(text("Do you deliver?"), new GQLTypeModelWTreeShape1S0000000(0, null))));
        wrapper.setField(183, new ArrayList<>(Arrays.asList(text("Is it in stock?"), text("What are your hours?"))));
        // The extra keys must match what the activity reads; the first story-info argument, "123",
        // is what the first test later reads back as story_id of the sent message.
        Intent intent = new Intent()
                .putExtra("onFeedMessagesStoryInfo", new OnFeedMessagingStoryInfo("123", "ad9", "77", "Bakery", "App", null, null))
                .putExtra("onFeedMessagesWrapper", wrapper);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when the test reads them.
        return Robolectric.buildActivity(FeedMessagingActivity.class, intent).setup().get();
    }

    /**
     * Pre-order and depth-first: a group is added before its children, so out ends up listing the
     * whole tree from the given view down.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(FeedMessagingActivity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            // EditText extends TextView, so it is excluded to keep typed input out of the list of
            // shown texts.
            if (v instanceof TextView && !(v instanceof EditText)) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static <T extends View> T find(FeedMessagingActivity activity, Class<T> cls, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            // With text null the first view of the class wins; the cast to TextView only runs when
            // text is given, so cls must then be a TextView type.
            if (cls.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
                return cls.cast(v);
            }
        }
        // The message is the text sought, so a failed lookup names what was missing.
        throw new AssertionError(text);
    }

    /** Waits for the send's background thread, then runs what it posted to the main thread. */
    private static void settle(FeedMessagingActivity activity, String gone) throws InterruptedException {
        // Loops until no shown text contains gone, for at most 100 rounds of 20 ms, about two
        // seconds, idling the main looper each round so posted results land. If the label never
        // goes it returns quietly, and the next assertion fails instead.
        for (int i = 0; i < 100 && texts(activity).stream().anyMatch(t -> t.contains(gone)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSuggestedReplyIsSentToThePageAndTheRepliesGo() throws Exception {
        FeedMessagingActivity activity = open();
        List<String> shown = texts(activity);
        assertTrue(shown.contains("Bakery"));
        assertTrue(shown.contains("Do you deliver?"));
        assertTrue(shown.contains("What are your hours?"));

        find(activity, Button.class, "Is it in stock?").performClick();
        // The tapped reply shows at once with a sending line under it, before the background send
        // has ended.
        assertTrue(texts(activity).contains("Is it in stock?\nSending…"));
        settle(activity, "Sending…");

        shown = texts(activity);
        assertTrue(shown.contains("Is it in stock?"));
        // Once a suggested reply is sent, the other replies are gone from the screen.
        assertFalse(shown.contains("What are your hours?"));
        // Runs a SendMessageMutation request through the shared executor instance and reads the
        // sent input back from its result, so text and story_id can be checked.
        GraphQLResult result = (GraphQLResult) GraphQlExecutor.getInstance(null)
                .execute(GraphQLRequest.create(new SendMessageMutation())).get();
        // Fields of the result tree are keyed by the hashCode of their names.
        TreeJNI input = (TreeJNI) ((TreeJNI) result.data).getField("messaging_in_blue_send_message".hashCode());
        assertEquals("Is it in stock?", input.getField("text".hashCode()));
        assertEquals("123", input.getField("story_id".hashCode()));
    }

    /** The host hears once per move of the replies to laid out, however many layouts follow. */
    @Test
    public void theHostHearsOnceEachTimeTheRepliesAreLaidOutAgain() {
        FeedMessagingActivity activity = open();
        // The first fragment of the activity is the one that shows the screen.
        FeedMessagingFragment fragment = (FeedMessagingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        int[] ready = new int[1];
        // Set after setup, so only the layouts that follow are counted.
        fragment.readyListener = new ViewReadyListener() {
            @Override
            public void onPlaceholderReady(View placeholderView) {
            }

            @Override
            public void onMainViewReady(View view) {
            }

            @Override
            public void onLayoutReady() {
                ready[0]++;
            }
        };
        ViewTreeObserver observer = fragment.getView().getViewTreeObserver();
        // Zero size first, then 100 by 50: the count rises only on the move from not laid out to
        // laid out, and the repeated dispatch at the same size adds nothing, giving 1.
        fragment.rootView.layout(0, 0, 0, 0);
        observer.dispatchOnGlobalLayout();
        fragment.rootView.layout(0, 0, 100, 50);
        observer.dispatchOnGlobalLayout();
        observer.dispatchOnGlobalLayout();
        assertEquals(1, ready[0]);
        // Dropping back to zero size and growing again counts a second time, giving 2.
        fragment.rootView.layout(0, 0, 0, 0);
        observer.dispatchOnGlobalLayout();
        fragment.rootView.layout(0, 0, 100, 50);
        observer.dispatchOnGlobalLayout();
        assertEquals(2, ready[0]);
    }

    @Test
    public void aWrittenMessageIsSentAndAFailedOneSaysSo() throws Exception {
        FeedMessagingActivity activity = open();
        // The spaces around the text are trimmed before sending, as the next assertion expects
        // "Two please".
        find(activity, EditText.class, null).setText("  Two please ");
        find(activity, Button.class, "Send").performClick();
        settle(activity, "Sending…");
        assertTrue(texts(activity).contains("Two please"));

        FeedMessagingFragment fragment = (FeedMessagingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Index 1 of the fragment's item list is where the written message lands; the cast fails
        // if another kind of item is there.
        MessageItem sent = (MessageItem) fragment.feedItems.get(1);
        // Calls the failure path directly with the sent item's id; the item then shows a "Not
        // sent" line, and the suggested reply "Do you deliver?" is still shown.
        new FeedMessageFetchCallback(fragment, sent.getId(), null, null).onFailure(new Exception("offline"));
        List<String> shown = texts(activity);
        assertTrue(shown.contains("Two please\nNot sent"));
        assertTrue(shown.contains("Do you deliver?"));
    }
}
