package app.video;

/** Services of the core (second half) files. */
final class CorebBindings {
    static void bind() {
        ServiceLocator.bind(41737, "com.facebook.funnellogger.FunnelLoggerImpl");
    }
}
