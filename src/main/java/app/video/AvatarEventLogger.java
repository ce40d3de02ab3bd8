package app.video;

/**
 * Logs the taps on the avatar screens (service 33120) to the analytics logger.
 */
public class AvatarEventLogger {
    private final AnalyticsLogger6 analytics;
    /** Whether taps are logged; the sticker tray turns it off when its stickers cannot be shown. */
    public boolean enabled = true;
    /** Events waiting to be logged, dropped with the logging. */
    public final java.util.List pendingEvents = new java.util.ArrayList();
    /** What the sticker tray did: an avatar sticker picked, stickers fetched, the ids shown. */
    public boolean stickerSelected, hasFetched;
    public final java.util.Set displayedStickerIds = new java.util.HashSet();

    public AvatarEventLogger(InjectorLike injector) {
        this.analytics = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }

    public static void logEvent(AvatarEventLogger logger, String screen, String button) {
        if (!logger.enabled) {
            return;
        }
        logger.analytics.newEvent("avatar_tap").putString("screen", screen).putString("button", button).log();
    }

    public static void logButtonClick(AvatarEventLogger logger, String screen, String button) {
        logEvent(logger, screen, button);
    }
}
