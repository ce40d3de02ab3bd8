package app.video;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs the appointment booking events of a page through the app's analytics logger.
 */
public final class BookNowLogger {
    private final AnalyticsLogger6 logger;

    public BookNowLogger(InjectorLike injector) {
        this.logger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /** Logs a booking event of the page's request, with its service and time slot (null when none). */
    public static void logEvent(BookNowLogger bookNowLogger, String event, String pageId, String ref, String requestId, String serviceId, String startTime, String endTime) {
        bookNowLogger.logger.log(bookNowLogger.logger.newEvent(event).putString("page_id", pageId).putString("ref", ref).putString("request_id", requestId)
                .putString("service_id", serviceId).putString("start_time", startTime).putString("end_time", endTime));
    }

    /** Logs that the page's appointment request is being rejected. */
    public final void logRejectAppointment(String pageId, String requestId, String ref) {
        logEvent(this, "booking_reject_appointment", pageId, ref, requestId, null, null, null);
    }
}
