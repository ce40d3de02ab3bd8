package app.video;

/**
 * Logs the events of one payments session, each with the session's id.
 */
public class PaymentsSessionLogger {
    private final AnalyticsLogger6 analytics;
    private final String sessionId;

    public PaymentsSessionLogger(AnalyticsLogger6 analytics, String sessionId) {
        this.analytics = analytics;
        this.sessionId = sessionId;
    }

    public void logShippingAddressFormSaveClick() {
        analytics.newEvent("shipping_address_form_save_click").putString("session_id", sessionId).log();
    }

    /** Logs that the session's flow has started. */
    public void start() {
        analytics.newEvent("payflows_session_start").putString("session_id", sessionId).log();
    }
}
