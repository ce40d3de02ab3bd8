package app.video;

/**
 * Checks on a quick experiment's gate value.
 */
public final class QuickExperimentUtil {
    /** Whether the gate read for the experiment is on. */
    public static boolean checkEnabled(boolean enabled) {
        return enabled;
    }
}
