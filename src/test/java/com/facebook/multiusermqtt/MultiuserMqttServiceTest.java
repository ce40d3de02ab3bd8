/*
 * Drives MultiuserMqttService through its raw binder, as a remote client would, and checks each
 * user's connection, subscriptions and publishing against a local in-process broker. call writes
 * the interface token, then each argument according to its runtime type, and transacts. It
 * rethrows any exception the service wrote into the reply before returning the reply for reading.
 * The arguments given to call must be in the order the service reads them for that transaction
 * code.
 */
package com.facebook.multiusermqtt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.rti.mqtt.broker.LocalMqttBroker;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiuserMqttServiceTest {
    private static final String DESCRIPTOR = "com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService";
    /**
     * Viewer JSON for user 42. The second test reuses it for user 8 by replacing the id text.
     */
    private static final String VIEWER = "{\"user_id\":\"42\",\"username\":\"ann\",\"auth_token\":\"t\"}";

    private IBinder binder;

    @Before
    public void setUp() {
        MultiuserMqttService service = Robolectric.buildService(MultiuserMqttService.class).create().get();
        // The binder comes straight from onBind, so no service connection or bind call is
        // involved.
        this.binder = service.onBind(null);
    }

    private Parcel call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // A null argument fails every instanceof check and falls through to the last branch, which
        // writes a null binder.
        for (Object arg : args) {
            if (arg instanceof String) {
                data.writeString((String) arg);
            } else if (arg instanceof byte[]) {
                data.writeByteArray((byte[]) arg);
            } else if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else if (arg instanceof List) {
                data.writeTypedList((List<SubscribeTopic>) arg);
            } else {
                data.writeStrongBinder(null);
            }
        }
        data.setDataPosition(0);
        assertTrue(this.binder.transact(code, data, reply, 0));
        data.recycle();
        reply.setDataPosition(0);
        // readException throws if the service reported an exception, so a failing call ends the
        // test here.
        reply.readException();
        return reply;
    }

    @Test
    public void connectedUserSubscribesSendsAndReceivesThroughTheBroker() throws RemoteException {
        call(3, "42", VIEWER);
        assertEquals(1, call(6, "42").readInt());
        assertEquals("CONNECTED", call(13, "42").readString());

        call(9, "42", Collections.singletonList(new SubscribeTopic("/t_ms", 1)));
        // Draining the main looper lets the subscription take effect before the broker publishes.
        shadowOf(Looper.getMainLooper()).idle();
        LocalMqttBroker.get().publish("/t_ms", "hi".getBytes(StandardCharsets.UTF_8));
        // A stats string that counts one receive shows the published message reached this user's
        // connection.
        assertTrue(call(15, "42").readString().contains("receive=1"));

        List<byte[]> seen = new ArrayList<>();
        LocalMqttBroker.Subscriber listener = (topic, payload) -> seen.add(payload);
        LocalMqttBroker.get().subscribe("/t_send", listener);
        byte[] message = "out".getBytes(StandardCharsets.UTF_8);
        // The reply is expected to be positive once the message is sent, and the broker listener
        // must see the same bytes.
        assertTrue(call(10, "42", "/t_send", message, 1, null).readInt() > 0);
        LocalMqttBroker.get().unsubscribe("/t_send", listener);
        assertEquals(1, seen.size());
        assertArrayEquals(message, seen.get(0));
    }

    @Test
    public void disconnectedOrUnknownUserHasNoConnection() throws RemoteException {
        // A viewer string that is not valid JSON leaves user 7 without a connection.
        call(3, "7", "not json");
        assertEquals(0, call(6, "7").readInt());
        call(3, "8", VIEWER.replace("42", "8"));
        // User 8 connects with valid JSON and is then disconnected, so the state string comes back
        // empty.
        call(4, "8", "");
        assertEquals(0, call(6, "8").readInt());
        assertEquals("", call(13, "8").readString());
    }
}
