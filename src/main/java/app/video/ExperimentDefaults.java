package app.video;

/**
 * The namespace of the game overlay-permission setting; each user's key is "_" plus the user key.
 */
public final class ExperimentDefaults {
    public static final ConfigKey DEFAULTS = ConfigStore.ROOT.extend("quicksilver/overlay_permission");

    private ExperimentDefaults() {
    }
}
