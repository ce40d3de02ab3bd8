package app.video;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class DoNotDisturbStore {
    public final Clock clock = new Clock();
    public final FbSharedPreferences preferences;

    private final SettingsPageController alarmScheduler;

    public DoNotDisturbStore(InjectorContext gp) {
        this.preferences = SharedPrefsImpl.getInstance(gp);
        this.alarmScheduler = new SettingsPageController(AnalyticsClientModule.getAnalyticsLogger(gp));
    }

    public static final DoNotDisturbStore create(InjectorContext gp) {
        return new DoNotDisturbStore(gp);
    }

    /**
     * The end time is now plus the minutes in milliseconds (60000 each, in long), so 15 adds
     * 900000. A value of 0 stores the current time and marks do-not-disturb disabled.
     */
    public final void setMuteDuration(int minutes) {
        PreferencesEditor editor = this.preferences.edit();
        long endTime = this.clock.now() + minutes * 60000L;
        ConfigKey key = NotificationPrefKeys.DND_END_TIME;

        editor.putLong(key, endTime);
        editor.putBoolean(NotificationPrefKeys.DND_ENABLED, minutes > 0);
        editor.commit();

        this.alarmScheduler.logSetting(((ConfigNamespace) key).getName(), minutes);
    }
}
