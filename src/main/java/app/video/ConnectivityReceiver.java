/*
 * Broadcast listener that checks the manager's connectivity on any intent it receives and calls
 * updateConnection with true only when connected. The intent's action is never examined, so any
 * broadcast delivered here triggers the check.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver implements BroadcastListener {
    public final MqttPushServiceManager manager;

    public ConnectivityReceiver(MqttPushServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastReceiverInfo broadcastReceiverInfo) {
        MqttPushServiceManager manager = this.manager;
        if (manager.connectivityChecker.isConnected()) {
            MqttPushServiceManager.updateConnection(manager, true);
        }
    }
}
