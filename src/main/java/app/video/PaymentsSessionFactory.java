package app.video;

/**
 * Gives the event logger of a payments session (service 33535).
 */
public final class PaymentsSessionFactory {
    private final AnalyticsLogger6 analytics;

    public PaymentsSessionFactory(InjectorLike injector) {
        this.analytics = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }

    public CheckoutEventLogger2 forSession(String sessionId) {
        return new CheckoutEventLogger2(analytics, sessionId);
    }
}
