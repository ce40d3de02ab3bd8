package app.video;

public final class SettingsEventBus extends AnalyticsLogger4 {
    /**
     * Created lazily by SettingsPageController.logSetting and shared by all callers.
     */
    public static SettingsEventBus instance;

    public SettingsEventBus(AlarmSchedulerProvider alarmSchedulerProvider) {
        super(alarmSchedulerProvider);
    }
}
