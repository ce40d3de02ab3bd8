/*
 * An EventLogger built around one analytics logger. Its static instance is created lazily and then
 * reused by TrackerFailureLogger.
 */
package app.video;

public final class FailureTrackerClient extends EventLogger {
    public static FailureTrackerClient instance;

    public FailureTrackerClient(AnalyticsLogger6 alarmSchedulerProvider) {
        super(alarmSchedulerProvider);
    }

}
