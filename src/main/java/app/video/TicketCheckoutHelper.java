package app.video;

/**
 * A checkout helper of the ticket flow, made (and let go) by TicketCheckoutPriceBuilder.
 */
public final class TicketCheckoutHelper {
    public TicketCheckoutHelper(InjectorLike injector) {
    }
}
