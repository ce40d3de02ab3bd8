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

    /** Sends a changed setting (the settings screens' bus) as an event of its name with its value. */
    public void post(SettingsEvent event) {
        logEvent(newEvent(event.name, false).putParam("value", event.value));
    }

    /** Makes and sends the event of that name (the game screens' named events). */
    public void A09(String name) {
        logEvent(newEvent(name, false));
    }
}
