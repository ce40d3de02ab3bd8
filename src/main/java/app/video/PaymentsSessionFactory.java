package app.video;

/**
 * Gives the event logger of a payments session (service 33535).
 */
public final class PaymentsSessionFactory {
    private final AnalyticsLogger6 analytics;

    public PaymentsSessionFactory(InjectorLike injector) {
        this.analytics = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }

    public PaymentsSessionLogger forSession(String sessionId) {
        return new PaymentsSessionLogger(analytics, sessionId);
    }
}
