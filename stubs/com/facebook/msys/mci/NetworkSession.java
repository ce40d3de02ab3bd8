package com.facebook.msys.mci;

/**
 * Stand-in for the messaging engine's network session: whether the engine may use the network.
 */
public final class NetworkSession {
    public volatile boolean connected;

    public void setNetworkStateConnected(NotificationCenter notificationCenter) {
        this.connected = true;
    }

    public void setNetworkStateDisconnected(NotificationCenter notificationCenter) {
        this.connected = false;
    }
}
