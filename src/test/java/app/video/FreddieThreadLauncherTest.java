/*
 * Runs FreddieThreadLauncher.launchThread against a signed-in session and reads back the thread
 * params from the intent it starts. signIn() stores a viewer_context JSON in the login_session
 * preferences before each test, and its user_id becomes the viewer side of the thread key.
 * launched() takes the next started activity, checks its target class and new-task flag, and
 * round-trips the intent through a Parcel so the params are read as the receiving screen would see
 * them.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreddieThreadLauncherTest {
    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // commit() writes at once, so the session is stored before the launcher reads it; user_id
        // 4 reappears in the one-to-one key checked later.
        app.getSharedPreferences("login_session", Context.MODE_PRIVATE).edit()
                .putString("viewer_context", "{\"user_id\":\"4\",\"username\":\"Mark\"}").commit();
    }

    /** The params of the thread view the launcher started, read back as the view reads them. */
    private FreddieMessengerParams launched() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.facebook.freddie.messenger.ui.activity.FreddieMessengerMainActivity", intent.getComponent().getClassName());
        // The launcher is given the application context, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Writing and re-reading the intent sends the params through their Parcelable code, so a
        // field that is set but never written would come back empty.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        // Without the params' class loader the unparcelled extra could not find its class.
        read.setExtrasClassLoader(FreddieMessengerParams.class.getClassLoader());
        return read.getParcelableExtra("messenger_params");
    }

    @Test
    public void aUserThreadOpensWithTheViewerAsTheOtherSide() {
        // As the assertions read them: other id 99, not a group, open the composer, 500 as thread
        // id and launch time, then a fallback name, a title, a badge count of 3 and the entry
        // point.
        new FreddieThreadLauncher(ServiceLocator.get(app)).launchThread(app, 99L, false, true, 500L, null, "Fallback", "Ann", 3, "inbox:row");
        FreddieMessengerParams params = launched();

        // A user thread's key pairs the other id, 99, with the viewer's id, 4, from the stored
        // session.
        assertEquals(ThreadKey.forOneToOne(99L, 4L), params.threadKey);
        assertEquals(500L, params.threadId);
        DefaultFreddieLoggerParams logger = (DefaultFreddieLoggerParams) params.loggerParams;
        assertEquals("inbox:row", logger.getEntryPoint());
        assertEquals("INBOX", logger.surface);
        assertEquals(500L, logger.launchTime);
        assertEquals(params.threadKey, logger.threadKey);
        assertTrue(params.uiConfig.standardUi);
        assertFalse(params.uiConfig.storyContextUi);
        assertEquals("Ann", params.headerTitle);
        assertEquals("Ann", params.threadTitle);
        assertNull("a user thread keeps a missing name", params.threadName);
        assertEquals("the badge needs the inbox setting", 0, params.badgeCount);
        assertTrue(params.openComposer);
    }

    @Test
    public void aGroupWithoutANameTakesTheFallbackAndTheClockTime() {
        // Taken before the launch, so a thread id drawn from the clock must be at least this
        // value.
        long before = System.currentTimeMillis();
        new FreddieThreadLauncher(ServiceLocator.get(app)).launchThread(app, 7L, true, false, null, null, "Fallback", "Team", 0, "inbox:row");
        FreddieMessengerParams params = launched();

        assertEquals(ThreadKey.forGroup(7L), params.threadKey);
        // With no name passed, a group takes the fallback, while the user thread in the test above
        // keeps null.
        assertEquals("Fallback", params.threadName);
        // A null time argument makes the launcher use the current clock time.
        assertTrue(params.threadId >= before);
        assertFalse(params.openComposer);
    }
}
