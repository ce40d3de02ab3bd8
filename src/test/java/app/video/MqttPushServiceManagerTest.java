/*
 * Checks when MqttPushServiceManager starts MultiuserMqttService and with what reason extra.
 * Robolectric queues each started service intent and getNextStartedService takes them one at a
 * time, so null means nothing new was started. The first start check starts the service;
 * afterwards a connectivity broadcast while online, a wakeup intent and an on-demand start each
 * send it again with their own reason, but none of them starts it before the manager is started.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.multiusermqtt.MultiuserMqttService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MqttPushServiceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    /**
     * JUnit makes a new test object for each test, so each test gets its own manager.
     */
    private final MqttPushServiceManager manager = new MqttPushServiceManager(ServiceLocator.get(app));

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        // A Wi-Fi network whose state is connected or disconnected as asked.
        NetworkInfo network = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    @Test
    public void theStartCheckStartsThePushServiceOnceAndTheNetworkComingBackReconnects() {
        new ServiceStartCheckRunnable(new ServiceManagerHolder(manager)).run();
        assertTrue(MqttPushServiceManager.isStarted(manager));
        Intent started = shadowApp.getNextStartedService();
        assertEquals(MultiuserMqttService.class.getName(), started.getComponent().getClassName());
        assertEquals("startService", started.getStringExtra("reason"));

        new ServiceStartCheckRunnable(new ServiceManagerHolder(manager)).run();
        // A second start check starts nothing, so the service is started only once.
        assertNull(shadowApp.getNextStartedService());

        setOnline(true);
        new ConnectivityReceiver(manager).onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION), null);
        Intent reconnect = shadowApp.getNextStartedService();
        assertEquals("network", reconnect.getStringExtra("reason"));
        // Coming back online sends the service again with reason network and the force flag set.
        assertTrue(reconnect.getBooleanExtra("force", false));
    }

    @Test
    public void nothingConnectsOfflineBeforeStartOrOnAnotherAction() {
        setOnline(false);
        new ConnectivityCheckRunnable(manager).run();
        setOnline(true);
        new ConnectivityCheckOnRunnable(manager).run();
        new StartOnDemandRunnable(manager).run();
        new WakeupReceiver(manager).onReceive(app, new Intent("com.facebook.rti.mqtt.intent.ACTION_WAKEUP"), null);
        assertFalse(MqttPushServiceManager.isStarted(manager));
        // None of these started the service, since the manager was never started.
        assertNull(shadowApp.getNextStartedService());

        MqttPushServiceManager.startService(manager);
        // Drains the startService intent so the checks below see only new ones.
        shadowApp.getNextStartedService();
        new WakeupReceiver(manager).onReceive(app, new Intent("other"), null);
        // WakeupReceiver ignores an action other than the wakeup one.
        assertNull(shadowApp.getNextStartedService());
        new WakeupIntentReceiver(manager).onReceive(app, new Intent("other"), null);
        // WakeupIntentReceiver acts even on this other action.
        assertEquals("wakeup", shadowApp.getNextStartedService().getStringExtra("reason"));
        new StartOnDemandRunnable(manager).run();
        assertEquals("startOnDemand", shadowApp.getNextStartedService().getStringExtra("reason"));
    }
}
