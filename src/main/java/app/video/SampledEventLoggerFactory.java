/*
 * Hands out loggers for named events. It asks EventLoggerFactory for a builder and wraps it only
 * when the builder is sampled; otherwise it returns one shared NoOpEventLogger whose setters and
 * flush do nothing.
 */
package app.video;

public final class SampledEventLoggerFactory implements NamedEventLoggerSource {
    private static final NoOpEventLogger noOpLogger = new NoOpEventLogger();
    private final EventLoggerFactory eventLoggerFactory;

    private final AnalyticsMarker createLogger(String str, LoggerSourceConfig loggerSourceConfig) {
        boolean z;
        EventLoggerFactory eventLoggerFactory = this.eventLoggerFactory;
        // The boolean passed to create is true only when the config's componentType is ALTERNATE,
        // while the component type argument itself is always DEFAULT.
        if (loggerSourceConfig.componentType == ComponentType.ALTERNATE) {
            z = true;
        } else {
            z = false;
        }
        JsonEventBuilder eventBuilder = eventLoggerFactory.create(str, loggerSourceConfig.id, ComponentType.DEFAULT, z);
        if (eventBuilder.isSampled()) {
            return new SampledEventLogger(eventBuilder);
        }
        return noOpLogger;
    }

    @Override
    public final AnalyticsMarker getLogger(String str) {
        return createLogger(str, LoggerSourceConfig.DEFAULT);
    }

    @Override
    public final AnalyticsMarker getLogger(String str, Object obj) {
        // obj must be a LoggerSourceConfig; any other type fails the cast.
        return createLogger(str, (LoggerSourceConfig) obj);
    }

    public SampledEventLoggerFactory(EventLoggerFactory factory) {
        this.eventLoggerFactory = factory;
    }
}
