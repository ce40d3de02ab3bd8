package app.video;

/**
 * The root of the preference key tree, under its several names, and the key that holds the
 * override prefix of scoped keys.
 */
public final class ConfigStore {
    public static final ConfigKey ROOT = new ConfigKey("/");
    public static final ConfigKey root = ROOT;
    public static final ConfigKey instance = ROOT;
    public static final ConfigKey namespace = ROOT;
    public static final ConfigKey ROOT_NAMESPACE = ROOT;
    public static final ConfigKey OVERRIDE_PREFIX_KEY = ROOT.child("override_prefix");

    private ConfigStore() {
    }
}
