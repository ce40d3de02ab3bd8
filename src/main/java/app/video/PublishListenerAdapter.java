/*
 * Forwards the result of one publish to a remote listener. It catches RemoteException, so a client
 * that has gone away only produces a logged warning and nothing is thrown to the caller.
 */
package app.video;

import android.os.RemoteException;

import com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener;

/**
 * Reports the outcome of one user's publish to the client's listener.
 */
public final class PublishListenerAdapter {
    public final String userId;
    public final MultiuserMqttPublishListener listener;

    public PublishListenerAdapter(String userId, MultiuserMqttPublishListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    public void onSuccess(long messageId) {
        try {
            this.listener.onSuccess(messageId);
        } catch (RemoteException e) {
            // The exception is logged and swallowed, so that listener never learns the outcome of
            // this publish.
            AndroidLogger.warnException("MultiuserMqttService", e, "publish listener gone");
        }
    }

    public void onFailure() {
        try {
            this.listener.onFailure();
        } catch (RemoteException e) {
            AndroidLogger.warnException("MultiuserMqttService", e, "publish listener gone");
        }
    }
}
