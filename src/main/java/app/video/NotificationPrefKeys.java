package app.video;

/**
 * Preference keys of the notification settings, under the notifications/ namespace.
 */
public final class NotificationPrefKeys {
    private static final ConfigKey root = ConfigStore.ROOT.extend("notifications/");
    public static final ConfigKey RINGTONE_URI = root.extend("ringtone_uri");
    public static final ConfigKey VIBRATE_ENABLED = root.extend("vibrate_enabled");
    public static final ConfigKey SOUND_ENABLED = root.extend("sound_enabled");
    public static final ConfigKey LED_ENABLED = root.extend("led_enabled");
    public static final ConfigKey PREVIEW_ENABLED = root.extend("preview_enabled");
    public static final ConfigKey DND_ENABLED = root.extend("dnd_enabled");
    /** When do-not-disturb ends, in milliseconds since the epoch. */
    public static final ConfigKey DND_END_TIME = root.extend("dnd_end_time");

    private NotificationPrefKeys() {
    }
}
