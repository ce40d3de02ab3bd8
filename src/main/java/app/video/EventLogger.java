package app.video;

/**
 * Logs the game screen's named events (service 49167).
 */
public interface EventLogger {
    void A09(String event);
}
