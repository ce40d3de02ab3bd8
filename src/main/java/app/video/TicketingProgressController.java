package app.video;

/**
 * The card form of event ticketing purchases sold by the app's merchant (NMOR event ticketing).
 */
public final class TicketingProgressController extends DefaultCardFormFragment {
}
