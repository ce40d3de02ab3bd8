package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The avatar editor's performance markers: reached through its scope (service 41705).
 */
public final class EditorPerfLogger {
    /** The finish screen's marker. */
    private static final int FINISH_MARKER = 27656197;
    private static final short CANCELLED = 4;

    public final ScopedProvider scope;

    public EditorPerfLogger(InjectorContext context) {
        this.scope = new ScopedProvider(1, context);
    }

    /** Drops the finish screen's marker, so a new visit starts it afresh. */
    public void clear() {
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41705, scope)).markerEnd(FINISH_MARKER, CANCELLED);
    }
}
