/*
 * Event logger subclass with a static instance slot that this class never assigns itself.
 */
package app.video;

public final class SharedInstanceHolder extends EventLogger {
    public static SharedInstanceHolder instance;

    public SharedInstanceHolder(AnalyticsLogger6 alarmSchedulerProvider) {
        super(alarmSchedulerProvider);
    }
}
