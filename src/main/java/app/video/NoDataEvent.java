/*
 * Empty marker object that TicketPurchaseCallback passes as the payload when dispatching the
 * purchase-complete action.
 */
package app.video;

public final class NoDataEvent {
    public NoDataEvent() {
    }
}
