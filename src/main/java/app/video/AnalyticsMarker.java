package app.video;

/** A logger for one event, its fields set by name (SampledEventLogger). */
public interface AnalyticsMarker {
}
