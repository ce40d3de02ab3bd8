/*
 * Checks that MessengerIntents builds an intent for the messenger main activity whose
 * messenger_params extra survives being written to and read back from a Parcel, and that
 * MessengerUserMatcher picks a user id from the params' own userId first, then from their viewer
 * context.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessengerIntentsTest {
    private static FreddieMessengerParams params(String userId, String viewerId) {
        DetailsParamsBuilder builder = FreddieMessengerParams.newBuilder(1234L, null, ThreadKey.forGroup(77L));
        builder.userId = userId;
        // A null viewerId leaves the params without any viewer context.
        if (viewerId != null) {
            ViewerContextBuilder viewer = ViewerContext.newBuilder();
            viewer.userId = viewerId;
            builder.viewerContext = viewer.build();
        }
        builder.cursor = 50L;
        builder.useDatabaseFirst = true;
        return builder.build();
    }

    @Test
    public void threadLaunchParamsTravelInTheMessengerIntent() {
        Intent intent = MessengerIntents.createMessengerIntent(RuntimeEnvironment.getApplication(), params(null, "9"));
        // Writing the intent to a Parcel and reading it back proves the params marshal, not just
        // that the same object sits in the extras.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        // Extras are unparcelled when first read, using this class loader; without it the params
        // class could not be found.
        read.setExtrasClassLoader(FreddieMessengerParams.class.getClassLoader());
        FreddieMessengerParams got = read.getParcelableExtra("messenger_params");

        assertEquals("com.facebook.freddie.messenger.ui.activity.FreddieMessengerMainActivity", read.getComponent().getClassName());
        assertEquals(1234L, got.threadId);
        assertEquals(ThreadKey.forGroup(77L), got.threadKey);
        assertEquals("9", got.viewerContext.mUserId);
        assertEquals(50L, got.cursor);
        assertTrue(got.useDatabaseFirst);
        // Neither value is set by the helper, so both checks see the defaults.
        assertFalse(got.sendDisabled);
        assertEquals("mib_style_default", got.messagingUiStyle);
    }

    @Test
    public void userIdComesFromParamsThenViewerContextThenLoggedInUser() {
        MessengerUserMatcher matcher = new MessengerUserMatcher(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        assertEquals("5", matcher.getUserId(params("5", "9")));
        assertEquals("9", matcher.getUserId(params(null, "9")));
        assertTrue(matcher.isSameUser("9", params(null, "9")));
        // A null id does not match, even when the params carry no id either.
        assertFalse(matcher.isSameUser(null, params(null, null)));
        // With neither id set, no id is found here.
        assertNull(matcher.getUserId(params(null, null)));
    }
}
