package app.video;

public final class SharedInstanceHolder extends AnalyticsLogger4 {
    /**
     * Starts null, and this class never assigns it.
     */
    public static SharedInstanceHolder instance;

    public SharedInstanceHolder(AlarmSchedulerProvider alarmSchedulerProvider) {
        super(alarmSchedulerProvider);
    }
}
