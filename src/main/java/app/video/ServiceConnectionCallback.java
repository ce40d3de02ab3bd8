package app.video;

import android.os.RemoteException;

import com.facebook.multiusermqtt.MultiuserMqttService;
import com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback$Stub$Proxy;

/**
 * Passes a user's connection events and messages to the callback that user's client registered.
 */
public final class ServiceConnectionCallback {
    private final MultiuserMqttService service;

    public ServiceConnectionCallback(MultiuserMqttService service) {
        this.service = service;
    }

    public void onConnectionStateChanged(String userId, ConnectionState state) {
        IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) this.service.callbacks.get(userId);
        if (callback != null) {
            try {
                callback.onConnectionStateChanged(userId, state.ordinal());
            } catch (RemoteException e) {
                Logger2.warnException("MultiuserMqttService", e, "callback gone");
            }
        }
    }

    public void onMessage(String userId, String topic, byte[] payload) {
        IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) this.service.callbacks.get(userId);
        if (callback != null) {
            try {
                callback.onMessage(userId, topic, payload);
            } catch (RemoteException e) {
                Logger2.warnException("MultiuserMqttService", e, "callback gone");
            }
        }
    }
}
