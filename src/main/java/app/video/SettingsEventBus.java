/*
 * An EventLogger with one shared instance, created lazily by SettingsPageController.logSetting.
 */
package app.video;

public final class SettingsEventBus extends EventLogger {
    public static SettingsEventBus instance;

    public SettingsEventBus(AnalyticsLogger6 alarmSchedulerProvider) {
        super(alarmSchedulerProvider);
    }
}
