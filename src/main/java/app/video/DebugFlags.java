package app.video;

/**
 * The build's debug switches: the list renderer's debug mode (with render info notes for its
 * inspector) and verbose browser logging. All are off in this build.
 */
public final class DebugFlags {
    public static final boolean isDebugModeEnabled = false;
    public static final boolean enableRenderInfoDebugging = false;
    public static final boolean verboseLogging = false;

    private DebugFlags() {
    }
}
