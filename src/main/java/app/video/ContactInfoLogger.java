package app.video;

/**
 * The payments logger under the name the contact-info, checkout and hub screens use.
 */
public final class ContactInfoLogger extends PaymentsLogger {
    public ContactInfoLogger(AnalyticsLogger6 analytics) {
        super(analytics);
    }

    public static ContactInfoLogger getInstance(InjectorLike injector) {
        return new ContactInfoLogger((AnalyticsLogger6) ServiceLocator.get(34199, injector));
    }

    public static ContactInfoLogger get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ContactInfoLogger create(InjectorLike injector) {
        return getInstance(injector);
    }
}
