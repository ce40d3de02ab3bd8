/*
 * Checks that LoggedInUserContext takes its user from the viewer_context JSON stored in the
 * login_session preferences, and leaves user null when nothing is stored there.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoggedInUserContextTest {
    @Test
    public void theUserIsTheOneOfTheSignedInSession() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the entry exists before the context below is built.
        context.getSharedPreferences("login_session", Context.MODE_PRIVATE).edit()
                .putString("viewer_context", "{\"user_id\":\"4\",\"username\":\"Mark\",\"auth_token\":\"t\"}").commit();
        LoggedInUserContext userContext = new LoggedInUserContext(new ServiceLocator(context), context);
        assertEquals("4", userContext.user.id);
        assertEquals("Mark", userContext.user.A0A());
    }

    @Test
    public void nobodyIsLoggedInWithoutASession() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so these preferences start empty.
        assertNull(new LoggedInUserContext(new ServiceLocator(context), context).user);
    }
}
