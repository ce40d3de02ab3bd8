/*
 * Turns ticket purchase steps into log events through TicketFlowLogger. Each method builds one
 * event from an optional event id, an optional session id and a text naming the step and the
 * selection type, then logs it at once. getInstance makes a new helper on each call, around the
 * injector's logger. Session ids come from a BuyTicketsLoggingInfo when one is given and are null
 * otherwise.
 */
package app.video;

import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;

/**
 * The ticket funnel's analytics (service 16384): logs purchase steps of an event's ticket order
 * with the flow's session and how the tickets were selected.
 */
public final class ScrollHelper {
    private final TicketFlowLogger logger;

    public ScrollHelper(TicketFlowLogger logger) {
        this.logger = logger;
    }

    public static ScrollHelper getInstance(InjectorLike injector) {
        return new ScrollHelper(TicketFlowLogger.getInstance(injector));
    }

    public void logPurchaseStarted(String eventId, BuyTicketsLoggingInfo loggingInfo, GraphQLEventTicketsSelectionType selectionType) {
        // A null loggingInfo logs the event without a session instead of failing. The selection
        // type is joined as text, so a null type reads "selection=null".
        logger.newEvent(eventId, loggingInfo == null ? null : loggingInfo.sessionId, "purchase_started selection=" + selectionType).log();
    }

    public void selectSeats(String eventId, GraphQLEventTicketsSelectionType selectionType) {
        // selectSeats and logPurchaseFailed always log with no session id.
        logger.newEvent(eventId, null, "select_seats selection=" + selectionType).log();
    }

    public void trackButtonClick(String eventId, String sessionId, GraphQLEventTicketsSelectionType selectionType) {
        logger.newEvent(eventId, sessionId, "button_clicked selection=" + selectionType).log();
    }

    public void trackReserveClick(String eventId, String sessionId, GraphQLEventTicketsSelectionType selectionType) {
        logger.newEvent(eventId, sessionId, "reserve_clicked selection=" + selectionType).log();
    }

    /** A tier was picked; the quantity is the total chosen before the pick. */
    public void logTicketSelection(BuyTicketsLoggingInfo loggingInfo, int quantity, GraphQLEventTicketsSelectionType selectionType) {
        // No event id is given here, so this entry ties to the flow only through its session.
        logger.newEvent(null, loggingInfo == null ? null : loggingInfo.sessionId, "tickets_selected quantity=" + quantity + " selection=" + selectionType).log();
    }

    public void logPurchaseFailed(String eventId, GraphQLEventTicketsSelectionType selectionType) {
        logger.newEvent(eventId, null, "purchase_failed selection=" + selectionType).log();
    }
}
