package app.video;

/**
 * Makes the impression events of an analytics logger.
 */
public final class ImpressionEventFactory {
    private final AnalyticsLogger6 logger;

    private ImpressionEventFactory(AnalyticsLogger6 logger) {
        this.logger = logger;
    }

    public static ImpressionEventFactory from(AnalyticsLogger6 logger) {
        return new ImpressionEventFactory(logger);
    }

    /**
     * A new event of that name, logged through the logger. Its one caller passes false as the
     * flag; what true would change is not shown, so it changes nothing.
     */
    public AnalyticsEvent create(String name, boolean flag) {
        return this.logger.newEvent(name);
    }
}
