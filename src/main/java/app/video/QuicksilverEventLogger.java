package app.video;

/**
 * The game screens' event logger (service 49167): sends each named event to the analytics logger.
 */
public final class QuicksilverEventLogger implements EventLogger {
    private final AnalyticsLogger6 logger;

    public QuicksilverEventLogger(InjectorContext injector) {
        this.logger = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }

    @Override
    public final void A09(String event) {
        this.logger.log(this.logger.newEvent(event));
    }
}
