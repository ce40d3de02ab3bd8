package app.video;

/**
 * Base of the loggers that a part keeps around the analytics logger: makes the part's events
 * and sends the ones made elsewhere.
 */
public class EventLogger {
    protected final AnalyticsLogger6 logger;

    public EventLogger(AnalyticsLogger6 logger) {
        this.logger = logger;
    }

    /** The flag is a hint for the backend's sampling; the local logger keeps every event. */
    public AnalyticsEvent newEvent(String name, boolean flag) {
        return logger.newEvent(name);
    }

    public void logEvent(AnalyticsEvent event) {
        logger.log(event);
    }

    /** Makes and sends the event of that name (the game screens' named events). */
    public void A09(String name) {
        logEvent(newEvent(name, false));
    }
}
