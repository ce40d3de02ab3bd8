/*
 * Registers each event-ticket service name under its numeric id with ServiceLocator, all in one
 * bind call.
 */
package app.video;

/**
 * Binds the services of the event ticket screens to their ids.
 */
final class EventsBindings {
    private EventsBindings() {
    }

    static void bind() {
        ServiceLocator.bind(33338, "TicketResources");
        ServiceLocator.bind(33339, "BuyTicketsModelStore");
        ServiceLocator.bind(33340, "CheckoutActionTracker");
        ServiceLocator.bind(33345, "BookingController");
        ServiceLocator.bind(33343, "TicketReservationCache");
        ServiceLocator.bind(33348, "CountdownTimerController");
        ServiceLocator.bind(33341, "TicketCheckoutPriceBuilder");
        ServiceLocator.bind(33336, "CheckoutFeatures");
        // This id stands outside the 33336 to 33348 range of the others but is bound in the same
        // call.
        ServiceLocator.bind(16384, "ScrollHelper");
    }
}
