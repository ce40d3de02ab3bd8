package app.video;

/**
 * Preference keys of the recently used addresses (AddressHistoryStore), one per source type.
 */
public final class PivotPreferenceKeys {
    private static final ConfigKey addressHistory = ConfigStore.ROOT.extend("pivot/address_history_");
    public static final ConfigKey SOURCE_0_KEY = addressHistory.extend("0");
    public static final ConfigKey SOURCE_1_KEY = addressHistory.extend("1");

    private PivotPreferenceKeys() {
    }
}
