package app.video;

/**
 * Preference keys of the device-based login, under the dbl/ namespace.
 */
public final class DblPrefKeys {
    public static final ConfigKey SOURCE_DATR = ConfigStore.ROOT.extend("dbl/source_datr");

    private DblPrefKeys() {
    }
}
