/*
 * Checks that MQTT connection changes reach both the engine's NetworkSession held in
 * MsysNetworkState and the static MqttNetworkSessionPlugin flag. Changes arrive as a broadcast to
 * MqttConnectionReceiver or as binder calls to MultiuserMqttService; the session flag is set by
 * the time the call returns, while the plugin flag is polled because it changes later on the
 * engine's queue.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.msys.mcd.MqttNetworkSessionPlugin;
import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NotificationCenter;
import com.facebook.multiusermqtt.MultiuserMqttService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MqttConnectionReceiverTest {
    private static void receive(ConnectionState state) {
        // The state goes over as its ordinal, so the order of ConnectionState's constants is what
        // the receiver sees.
        Intent intent = new Intent().putExtra("event", state.ordinal());
        new MqttConnectionReceiver().onReceive(RuntimeEnvironment.getApplication(), intent, null);
    }

    /** The plugin hears of the change on the engine's queue. */
    private static void awaitPlugin(boolean connected) throws InterruptedException {
        // Polls up to 200 times 10 ms, about two seconds, before the assertion below fails.
        for (int i = 0; i < 200 && MqttNetworkSessionPlugin.mqttConnected != connected; i++) {
            Thread.sleep(10);
        }
        assertTrue(MqttNetworkSessionPlugin.mqttConnected == connected);
    }

    @After
    public void stopEngine() {
        // MsysNetworkState.INSTANCE is shared by all tests, so both fields are cleared to leave no
        // engine behind.
        MsysNetworkState.INSTANCE.session = null;
        MsysNetworkState.INSTANCE.notificationCenter = null;
    }

    @Test
    public void connectionChangesReachTheEngineSession() throws InterruptedException {
        NetworkSession session = new NetworkSession();
        MsysNetworkState.INSTANCE.session = session;
        MsysNetworkState.INSTANCE.notificationCenter = new NotificationCenter();

        receive(ConnectionState.CONNECTED);
        assertTrue(session.connected);
        awaitPlugin(true);

        receive(ConnectionState.CONNECTING);
        assertFalse("anything but connected counts as down", session.connected);
        awaitPlugin(false);
    }

    @Test
    public void withoutAStartedEngineOnlyThePluginHears() throws InterruptedException {
        receive(ConnectionState.CONNECTED);
        awaitPlugin(true);
        receive(ConnectionState.DISCONNECTED);
        awaitPlugin(false);
    }

    private static void call(IBinder service, int code, String... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The service checks this interface token before reading the strings, so it goes first.
        data.writeInterfaceToken("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
        for (String arg : args) {
            data.writeString(arg);
        }
        data.setDataPosition(0);
        service.transact(code, data, Parcel.obtain(), 0);
        // Runs work the service posted to the main looper before the test checks the session.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConnectThroughTheServiceReachesTheEngineSession() throws Exception {
        NetworkSession session = new NetworkSession();
        MsysNetworkState.INSTANCE.session = session;
        MsysNetworkState.INSTANCE.notificationCenter = new NotificationCenter();
        IBinder service = Robolectric.buildService(MultiuserMqttService.class).create().get().onBind(new Intent());

        // Code 3 with a user id and its viewer context JSON leaves the session connected.
        call(service, 3, "42", "{\"user_id\":\"42\",\"username\":\"ann\",\"auth_token\":\"t\"}");
        assertTrue(session.connected);
        awaitPlugin(true);
        // Code 4 with the same id and an empty string leaves it disconnected.
        call(service, 4, "42", "");
        assertFalse(session.connected);
        awaitPlugin(false);
    }
}
