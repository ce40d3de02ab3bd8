package app.video;

/**
 * Kept by the active time formatter for its logging; it logs nothing of its own yet.
 */
public final class ActiveTimeLogger {
    public ActiveTimeLogger(InjectorContext injector) {
    }
}
