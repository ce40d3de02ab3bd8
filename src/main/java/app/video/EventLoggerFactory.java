package app.video;

/**
 * Makes the events of the event loggers: an analytics event of the given name, flagged with its
 * component type. The analytics logger has one channel, so the source id and the alternate
 * choice do not change where the event goes.
 */
public final class EventLoggerFactory {
    private final AnalyticsLogger6 analyticsLogger;

    public EventLoggerFactory(AnalyticsLogger6 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public JsonEventBuilder create(String name, int sourceId, Integer componentType, boolean alternate) {
        JsonEventBuilder event = new JsonEventBuilder(analyticsLogger.createEvent(name));
        event.flags = AdBreakState.toFlags(componentType);
        return event;
    }
}
