package app.video;

import com.facebook.payments.model.PaymentItemType;

/**
 * Logs the checkout screens' events to analytics, with the item type when one is given.
 */
public final class CheckoutLogger {
    private final AnalyticsLogger6 analytics;

    public CheckoutLogger(InjectorLike injector) {
        this.analytics = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }

    public void logEvent(String name) {
        this.analytics.log(this.analytics.newEvent(name));
    }

    public void logEvent(String name, PaymentItemType itemType) {
        this.analytics.log(this.analytics.newEvent(name).putString("item_type", itemType.toString()));
    }
}
