package app.video;

/**
 * Sends broadcasts within the app (service 26260).
 */
public interface BroadcastRegistry {
    void sendBroadcast(String action);
}
