/*
 * Maps MQTT connection broadcasts onto the messaging network layer. The event extra is read as a
 * connection state. CONNECTED queues the connected task and, when both exist, marks the network
 * session connected through the notification center. Every other state does the disconnected
 * counterparts.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NotificationCenter;

public final class MqttConnectionReceiver implements BroadcastListener {
    public final void onReceive(Context context, Intent intent, BroadcastReceiverInfo intentCallback) {
        ConnectionState connectionState = ConnectionState.fromInt(intent.getIntExtra("event", 3));
        MsysNetworkState networkState = MsysNetworkState.INSTANCE;
        NetworkSession session = networkState.getSession();
        NotificationCenter notificationCenter = networkState.getNotificationCenter();
        if (connectionState == ConnectionState.CONNECTED) {
            Execution.executeAsync(new MqttConnectedTask("onMqttConnected"), 3);
            // The session or notification center may be null; then only the async task runs.
            if (session != null && notificationCenter != null) {
                session.setNetworkStateConnected(notificationCenter);
                return;
            }
            return;
        }
        Execution.executeAsync(new MqttDisconnectedTask("onMqttDisconnected"), 3);
        if (session != null && notificationCenter != null) {
            session.setNetworkStateDisconnected(notificationCenter);
        }
    }
}
