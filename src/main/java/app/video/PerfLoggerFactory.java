package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Gets the application's performance logger (service 41705) from an injector.
 */
public final class PerfLoggerFactory {
    private PerfLoggerFactory() {
    }

    public static QuickPerformanceLogger get(InjectorLike injector) {
        return (QuickPerformanceLogger) ServiceLocator.get(41705, injector);
    }
}
