/*
 * Passes a broadcast to MqttPushServiceManager.handleWakeup only when its action equals the wakeup
 * action string. Any other action, including a null one, is ignored, because the constant's equals
 * returns false.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

public final class WakeupReceiver implements BroadcastListener {
    public final MqttPushServiceManager manager;

    public WakeupReceiver(MqttPushServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastReceiverInfo broadcastReceiverInfo) {
        String action = intent.getAction();
        if ("com.facebook.rti.mqtt.intent.ACTION_WAKEUP".equals(action)) {
            MqttPushServiceManager.handleWakeup(manager, intent);
        }
    }
}
