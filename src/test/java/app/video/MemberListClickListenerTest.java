/*
 * Checks that clicking MemberListClickListener starts the member list activity for a result, hands
 * it the thread params with the logger entry point rewritten for the thread details view, and
 * tells the ProfileMenuListener once. The test reads the started intent from Robolectric's shadow
 * activity.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.litho.ComponentContext;
import com.facebook.messaging.model.threadkey.ThreadKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MemberListClickListenerTest {
    @Test
    public void theMemberListOpensWithParamsRetaggedForTheDetailsView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThreadKey group = ThreadKey.forGroup(31L);
        FreddieMessengerParams params = FreddieMessengerParams.newBuilder(10L, new DefaultFreddieLoggerParams(DefaultFreddieLoggerParams.newBuilder("inbox:row", group)), group).build();
        // A one-element array lets the anonymous listener count calls, which a plain local int
        // could not.
        final int[] opened = new int[1];
        ProfileMenuListener listener = new ProfileMenuListener() {
            @Override
            public void onMemberListOpened() {
                opened[0]++;
            }

            @Override
            public void onFeedbackOpened() {
            }

            @Override
            public void onDetailsOpened() {
            }
        };

        // The clicked view is passed as null, so this path must not rely on it.
        new MemberListClickListener(new ProfileMenuContext(ServiceLocator.get(activity), listener), params, new ComponentContext(activity)).onClick(null);

        // Only a launch made for a result is recorded here; without one this is null and the next
        // line fails.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9002, started.requestCode);
        assertEquals("com.facebook.messaginginblue.profile.memberlist.ui.activity.MemberListActivity", started.intent.getComponent().getClassName());
        FreddieMessengerParams sent = started.intent.getParcelableExtra("key_freddie_params");
        // The entry point given as inbox:row comes out replaced, while the thread key is kept.
        assertEquals("messaging_inbox_in_blue:thread_details_view", sent.loggerParams.getEntryPoint());
        assertEquals(group, sent.threadKey);
        assertTrue(opened[0] == 1);
    }
}
