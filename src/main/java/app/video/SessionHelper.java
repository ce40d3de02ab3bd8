package app.video;

/** The ticket flow's session store that TicketReservationCache keeps with it. */
public final class SessionHelper {
    public static SessionHelper get(InjectorLike injector) {
        return new SessionHelper();
    }
}
