package app.video;

/**
 * Logs the taps on the avatar screens (service 33120) to the analytics logger.
 */
public class AvatarEventLogger {
    private final AnalyticsLogger6 analytics;

    public AvatarEventLogger(InjectorLike injector) {
        this.analytics = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }

    public static void logEvent(AvatarEventLogger logger, String screen, String button) {
        logger.analytics.newEvent("avatar_tap").putString("screen", screen).putString("button", button).log();
    }

    public static void logButtonClick(AvatarEventLogger logger, String screen, String button) {
        logEvent(logger, screen, button);
    }
}
