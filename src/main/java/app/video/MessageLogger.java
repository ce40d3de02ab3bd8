package app.video;

/**
 * Where the composer's message adapters report what they cannot handle.
 */
public final class MessageLogger {
    public final ErrorReporter3 errorReporter;

    public MessageLogger(InjectorLike injector) {
        this.errorReporter = ErrorReporterProvider.get(injector);
    }
}
