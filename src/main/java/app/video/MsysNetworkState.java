package app.video;

import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NotificationCenter;

/**
 * The messaging engine's network session and notification center, once the engine has started
 * (null before).
 */
public enum MsysNetworkState {
    INSTANCE;

    public volatile NetworkSession session;
    public volatile NotificationCenter notificationCenter;

    public NetworkSession getSession() {
        return this.session;
    }

    public NotificationCenter getNotificationCenter() {
        return this.notificationCenter;
    }
}
