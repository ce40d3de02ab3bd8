package app.video;

/**
 * Gets the application's error reporter from an injector.
 */
public final class ErrorReporterProvider {
    private ErrorReporterProvider() {
    }

    public static ErrorReporter3 get(InjectorLike injector) {
        return (ErrorReporter3) ServiceLocator.get(9850, injector);
    }

    public static ErrorReporter3 getInstance(InjectorLike injector) {
        return get(injector);
    }
}
