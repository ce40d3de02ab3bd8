package app.video;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Logs a bought ticket order, with where the flow was opened from.
 */
public final class TicketPurchaseLogger {
    private TicketPurchaseLogger() {
    }

    public static void logPurchase(EventBuyTicketsModel model, EventAnalyticsParams analyticsParams, Context context) {
        TicketFlowLogger.get(ServiceLocator.get(context)).logEvent(model, "ticket_purchase source=" + (analyticsParams == null ? null : analyticsParams.source));
    }
}
