package app.video;

/** Hands out the logger of a named event, from the default source or the given source config. */
public interface NamedEventLoggerSource {
    AnalyticsMarker getLogger(String name);

    AnalyticsMarker getLogger(String name, Object sourceConfig);
}
