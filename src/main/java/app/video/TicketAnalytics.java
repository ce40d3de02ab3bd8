package app.video;

/**
 * The ticket flow's analytics, made (and let go) by TicketInfoFactory.
 */
public final class TicketAnalytics {
    public TicketAnalytics(InjectorLike injector) {
    }
}
