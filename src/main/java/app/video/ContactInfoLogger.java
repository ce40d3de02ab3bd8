package app.video;

import android.os.Bundle;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

import java.util.Map;

/**
 * Logs the steps of a payments flow (shown, click, cancel...) to the analytics logger, each with
 * the flow's session and the params of the screen.
 */
public final class ContactInfoLogger {
    private final AnalyticsLogger6 analytics;
    private PaymentItemType paymentItemType;

    public ContactInfoLogger(AnalyticsLogger6 analytics) {
        this.analytics = analytics;
    }

    public static ContactInfoLogger getInstance(InjectorLike injector) {
        return new ContactInfoLogger((AnalyticsLogger6) ServiceLocator.get(34199, injector));
    }

    /** Starts a screen's logging; a screen brought back from saved state is not logged again. */
    public void init(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, Map<String, ?> params, Bundle savedState) {
        this.paymentItemType = itemType;
        if (savedState == null) {
            logEvent(sessionData, params, "payflows_init");
        }
    }

    public void logEvent(PaymentsLoggingSessionData sessionData, Map<String, ?> params, String name) {
        AnalyticsEvent event = analytics.newEvent(name);
        if (sessionData != null) {
            event.putString("session_id", sessionData.sessionId);
            event.putString("flow_name", sessionData.flowName == null ? null : sessionData.flowName.toString());
        }
        if (paymentItemType != null) {
            event.putString("payment_item_type", paymentItemType.mValue);
        }
        event.params.putAll(params);
        event.log();
    }
}
