package app.video;

/**
 * Preference keys of the in-app browser, the inbox trial and the ad debug overlay.
 */
public final class PrefKeys {
    private static final ConfigKey browser = ConfigStore.ROOT.extend("browser/");
    public static final ConfigKey CLOAKING_SAMPLING_DATA = browser.extend("cloaking_sampling_data");
    public static final ConfigKey GOOGLE_SAFE_BROWSING_ENABLED = browser.extend("safe_browsing_enabled");
    public static final ConfigKey PREFETCH_DISABLED = browser.extend("prefetch_disabled");
    public static final ConfigKey INBOX_TRIAL_PREF = ConfigStore.ROOT.extend("inbox/trial_enabled");
    public static final ConfigKey debugOverlayEnabled = ConfigStore.ROOT.extend("ads/debug_overlay_enabled");

    private PrefKeys() {
    }
}
