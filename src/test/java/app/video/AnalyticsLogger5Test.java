/*
 * Exercises BrowserCallbackClient, a shared singleton, by setting its fields directly. With no
 * connection an event creates no pending list; with a connection and an empty list it is queued as
 * a CustomEventCallback. A CallbackServiceReleaser counts references down and, on the last
 * release, clears the connection and the handler thread. Because the instance is shared between
 * tests, the @After method clears the fields the tests set.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The browser's events reach the main process's callback service, or wait for it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsLogger5Test {
    /**
     * The same instance is returned on every call, so state set in one test is seen by the next
     * unless cleared.
     */
    private final BrowserCallbackClient logger = BrowserCallbackClient.getInstance();

    @After
    public void disconnect() {
        logger.callbackProxy = null;
        logger.pendingCallbacks = null;
        logger.serviceConnection = null;
    }

    @Test
    public void eventsWaitWhileTheServiceIsBeingBoundAndAreDroppedWithoutConnection() {
        // No connection exists yet, so the event is neither sent nor queued, and no pending list
        // is created.
        logger.logEvent("offer_ads_unsaved", new HashMap());
        assertNull(logger.pendingCallbacks);
        // A connection object with empty callbacks is enough for the client to treat the service
        // as being bound.
        logger.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        logger.pendingCallbacks = new ArrayList();
        logger.logEvent("offer_ads_unsaved", new HashMap());
        // With a connection and a list present, the event waits in the list instead of being
        // dropped.
        assertEquals(1, logger.pendingCallbacks.size());
        assertTrue(logger.pendingCallbacks.get(0) instanceof CustomEventCallback);
    }

    @Test
    public void lastReleaseTearsTheConnectionDown() {
        // Two references, so it takes two releases before the connection is torn down.
        logger.refCount = 2;
        logger.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // A started thread gives the teardown a live thread to clear.
        logger.handlerThread = new HandlerThread("browser-callbacks");
        logger.handlerThread.start();
        CallbackServiceReleaser releaser = new CallbackServiceReleaser(logger, RuntimeEnvironment.getApplication());
        releaser.run();
        // The first release leaves one reference, so the connection is kept.
        assertTrue(logger.serviceConnection != null);
        releaser.run();
        // The last release clears both the connection and the handler thread.
        assertNull(logger.serviceConnection);
        assertNull(logger.handlerThread);
    }
}
