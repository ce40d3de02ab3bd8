/*
 * Broadcast listener that passes every intent it receives, whatever its action, to
 * MqttPushServiceManager.handleWakeup together with the manager it was built with.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

public final class WakeupIntentReceiver implements BroadcastListener {
    public final MqttPushServiceManager manager;

    public WakeupIntentReceiver(MqttPushServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastReceiverInfo broadcastReceiverInfo) {
        MqttPushServiceManager.handleWakeup(manager, intent);
    }
}
