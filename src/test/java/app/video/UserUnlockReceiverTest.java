/*
 * Checks that once the receiver is registered, a user-unlocked broadcast runs a handler created
 * through UserUnlockHandler, and that a second broadcast does not run it again.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserUnlockReceiverTest {
    @Test
    public void unlockBroadcastRunsHandlersOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger runs = new AtomicInteger();
        // The handler is not kept in a variable; the count below shows it is still reached after
        // construction.
        new UserUnlockHandler("test", runs::incrementAndGet);
        UserUnlockReceiver.register(context);
        context.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        // Broadcasts are delivered on the main looper, so it is idled after each send before the
        // count is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        context.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, runs.get());
    }
}
