/*
 * Looks up each user's remote callback in the service's callbacks map on every call, so a client
 * that registers or drops later is picked up. A user with no callback is skipped, and a failed
 * remote call is only logged.
 */
package app.video;

import android.content.Intent;
import android.os.RemoteException;

import com.facebook.multiusermqtt.MultiuserMqttService;
import com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback$Stub$Proxy;

/**
 * Passes a user's connection events and messages to the callback that user's client registered.
 * Each connection state is also broadcast in the app (ACTION_CONNECTION_STATE, its ordinal in the
 * "event" extra), which MqttConnectionReceiver hears.
 */
public final class ServiceConnectionCallback {
    public static final String ACTION_CONNECTION_STATE = "com.facebook.rti.mqtt.intent.ACTION_CONNECTION_STATE";

    private final MultiuserMqttService service;

    public ServiceConnectionCallback(MultiuserMqttService service) {
        this.service = service;
    }

    public void onConnectionStateChanged(String userId, ConnectionState state) {
        // The broadcast goes out before the callback lookup, so it is sent even when no client is
        // registered for the user.
        LocalBroadcastRegistry.getInstance(ServiceLocator.get(this.service)).sendBroadcast(new Intent(ACTION_CONNECTION_STATE).putExtra("event", state.ordinal()));
        IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) this.service.callbacks.get(userId);
        if (callback != null) {
            try {
                // Only the state's ordinal crosses the process boundary, so reordering
                // ConnectionState's constants changes what clients and the broadcast receiver
                // read.
                callback.onConnectionStateChanged(userId, state.ordinal());
            } catch (RemoteException e) {
                // The RemoteException is swallowed and the callback stays in the map; the method
                // returns normally.
                AndroidLogger.warnException("MultiuserMqttService", e, "callback gone");
            }
        }
    }

    public void onMessage(String userId, String topic, byte[] payload) {
        IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) this.service.callbacks.get(userId);
        if (callback != null) {
            try {
                callback.onMessage(userId, topic, payload);
            } catch (RemoteException e) {
                AndroidLogger.warnException("MultiuserMqttService", e, "callback gone");
            }
        }
    }
}
