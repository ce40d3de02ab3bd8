package app.video;

/**
 * Params of the avatar editor's experiment.
 */
public final class EditorGateKeys {
    /** Whether the editor's feature is on. */
    public static final String FEATURE = "feature_enabled";

    private EditorGateKeys() {
    }
}
