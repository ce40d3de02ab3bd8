/*
 * Sends browser-process events through the BrowserLiteCallback proxy to a local Binder and checks
 * the transaction code and the parcel layout that each one produces. Service copies the incoming
 * parcel from its current position and rewinds the copy, so each test reads the fields back in the
 * order the event wrote them. The last test covers failures: recording one through the page-state
 * callback leaves a marker file in the files directory, while the title event's does not.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the browser process sends the main process for each of its events. */
@RunWith(RobolectricTestRunner.class)
public class BrowserLiteCallbackerTest {
    /** The main process's end: keeps the last call. */
    private static final class Service extends Binder {
        /**
         * Transaction code of the latest call; each call overwrites it.
         */
        int code;
        Parcel data = Parcel.obtain();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Reads and checks the interface token the proxy writes first, which leaves data
            // positioned at the event's own fields; without this step the copy would start with
            // the token.
            data.enforceInterface("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            // Copies only the bytes after the token.
            this.data.appendFrom(data, data.dataPosition(), data.dataAvail());
            // Rewinds so the test's reads start at the first event field.
            this.data.setDataPosition(0);
            // The proxy reads an exception header from the reply, and writing none lets its call
            // return normally.
            reply.writeNoException();
            return true;
        }
    }

    private final Service service = new Service();
    private final BrowserLiteCallback$Stub$Proxy proxy = new BrowserLiteCallback$Stub$Proxy(service);

    @Test
    public void loadErrorGoesOutAsTransaction11() {
        // Transaction 11 carries the description string and then the error code as an int.
        new ErrorEvent("net::ERR_NAME_NOT_RESOLVED", -2).dispatch(proxy);
        assertEquals(11, service.code);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", service.data.readString());
        assertEquals(-2, service.data.readInt());
    }

    @Test
    public void missingPayloadIsSentAsAZeroFlagBeforeTheCodeAndTime() {
        // A null payload is written as a 0 flag, so the stream reads name, 0, code 7, then time
        // 1234 as a long.
        new TimedMessageEvent("page_loaded", null, 7, 1234L).dispatch(proxy);
        assertEquals(10, service.code);
        assertEquals("page_loaded", service.data.readString());
        assertEquals(0, service.data.readInt());
        assertEquals(7, service.data.readInt());
        assertEquals(1234L, service.data.readLong());
    }

    @Test
    public void bridgeCallGoesOutWithItsCallbackBinderSlot() {
        // The parcel is filled in the order the call's constructor reads it (URL, call name,
        // bundle, callback id) and then rewound for that read.
        Parcel page = Parcel.obtain();
        page.writeString("https://shop.example/pay");
        page.writeString("paymentsCheckout");
        page.writeBundle(new Bundle());
        page.writeString("cb1");
        page.setDataPosition(0);
        new JsBridgeEvent(new BrowserLiteJSBridgeCall(page), null).dispatch(proxy);
        assertEquals(20, service.code);
        // The leading 1 is the non-null flag written before the call itself.
        assertEquals(1, service.data.readInt());
        BrowserLiteJSBridgeCall call = new BrowserLiteJSBridgeCall(service.data);
        assertEquals("paymentsCheckout", call.callName);
        assertEquals("cb1", call.callbackId);
        // The event was built with a null second argument, so the binder slot reads back as null.
        assertNull(service.data.readStrongBinder());
    }

    @Test
    public void failedPageStateLeavesTheMarkerFileOthersOnlyLog() {
        Context context = RuntimeEnvironment.getApplication();
        File marker = new File(context.getFilesDir(), "browser_ipc_failed");
        // A failure recorded by the title event leaves no marker file.
        new TitleEvent("Shop").recordFailure(new IllegalStateException("binder died"));
        assertFalse(marker.exists());
        PageStateCallback pageState = new PageStateCallback();
        // The context is set first because the marker is created under that context's files
        // directory.
        pageState.context = context;
        pageState.recordFailure(new IllegalStateException("binder died"));
        assertTrue(marker.exists());
    }
}
