package app.video;

/**
 * Whether the device has a data connection.
 */
public enum ConnectionQuality {
    OFFLINE,
    ONLINE
}
