package app.video;

/**
 * States of an MQTT connection; the broadcast "event" extra carries the ordinal.
 */
public enum ConnectionState {
    CONNECTING,
    CONNECT_SENT,
    CONNECTED,
    DISCONNECTED;

    public static ConnectionState fromInt(int value) {
        return values()[value];
    }
}
