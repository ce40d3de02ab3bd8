package app.video;

public final class DefaultInstanceHolder2 extends AnalyticsLogger4 {

    /**
     * Shared slot that this class never assigns; it stays null until set elsewhere.
     */
    public static DefaultInstanceHolder2 instance;

    public DefaultInstanceHolder2(AlarmSchedulerProvider alarmScheduler) {
        super(alarmScheduler);
    }
}
