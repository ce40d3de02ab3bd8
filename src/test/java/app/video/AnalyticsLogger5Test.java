package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Parcel;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The browser's events reach the main process's callback service, or wait for it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsLogger5Test {
    /** The main process's end: keeps the last call. */
    private static final class Service extends Binder {
        int code;
        Parcel data = Parcel.obtain();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            this.data.appendFrom(data, data.dataPosition(), data.dataAvail());
            this.data.setDataPosition(0);
            reply.writeNoException();
            return true;
        }
    }

    private final AnalyticsLogger5 logger = AnalyticsLogger5.getInstance();

    @After
    public void disconnect() {
        logger.callbackProxy = null;
        logger.pendingCallbacks = null;
        logger.serviceConnection = null;
    }

    @Test
    public void offerEventGoesToTheServiceWithItsSession() {
        Service service = new Service();
        logger.callbackProxy = new BrowserLiteCallback$Stub$Proxy(service);
        Map params = new HashMap();
        params.put("offer_view_id", "v1");
        android.os.Bundle session = new android.os.Bundle();
        session.putString("session_id", "s9");
        logger.logEventWithSession("OFFER_ADS_BROWSER_BAR_DATA_FETCH", params, session);
        assertEquals(38, service.code);
        assertEquals("OFFER_ADS_BROWSER_BAR_DATA_FETCH", service.data.readString());
        assertEquals("v1", service.data.readHashMap(null).get("offer_view_id"));
        assertEquals(1, service.data.readInt());
        assertEquals("s9", android.os.Bundle.CREATOR.createFromParcel(service.data).getString("session_id"));
    }

    @Test
    public void hostEventCarriesThePageUrl() {
        Service service = new Service();
        logger.callbackProxy = new BrowserLiteCallback$Stub$Proxy(service);
        logger.logEventWithHost("EVENT_CONSIDERATION_FETCH", new HashMap(), "https://events.example/e/1");
        service.data.readString();
        assertEquals("https://events.example/e/1", service.data.readHashMap(null).get("url"));
    }

    @Test
    public void eventsWaitWhileTheServiceIsBeingBoundAndAreDroppedWithoutConnection() {
        logger.logEvent("offer_ads_unsaved", new HashMap());
        assertNull(logger.pendingCallbacks);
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
        assertEquals(1, logger.pendingCallbacks.size());
        assertTrue(logger.pendingCallbacks.get(0) instanceof CustomEventCallback);
    }

    @Test
    public void lastReleaseTearsTheConnectionDown() {
        logger.refCount = 2;
        logger.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        logger.handlerThread = new HandlerThread("browser-callbacks");
        logger.handlerThread.start();
        CallbackServiceReleaser releaser = new CallbackServiceReleaser(logger, RuntimeEnvironment.getApplication());
        releaser.run();
        assertTrue(logger.serviceConnection != null);
        releaser.run();
        assertNull(logger.serviceConnection);
        assertNull(logger.handlerThread);
    }
}
