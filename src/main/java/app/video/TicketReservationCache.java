/*
 * Keeps one reservation-logging holder per injection scope. forContext creates it lazily through
 * the scope holder, and the synchronized methods close a pending logger. completeReservation acts
 * only while reservationState is 1, marking success for outcome 1 or cancellation for outcome 0.
 * cancelReservation marks failure in any state. Each closing call clears the logger, so later
 * calls do nothing until a new logger is assigned.
 */
package app.video;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class TicketReservationCache {
    private static ScopeHolder scopeHolder;
    public final SessionHelper ticketStore;
    public final Clock2 contextCache;
    public int reservationState = 0;
    public HeaderProps reservationLogger = null;

    private TicketReservationCache(InjectorContext context) {
        this.ticketStore = SessionHelper.get(context);
        this.contextCache = (Clock2) ServiceLocator.get(7, context);
    }

    /**
     * Static synchronization keeps two callers from creating separate instances for the same
     * scope.
     */
    public static final synchronized TicketReservationCache forContext(InjectorContext context) {
        scopeHolder = ScopeHolder.getOrCreate(scopeHolder);
        try {
            if (scopeHolder.needsCreate(context)) {
                InjectorContext userScopedContext = (InjectorContext) scopeHolder.enterScope();
                TicketReservationCache reservationCache = new TicketReservationCache(userScopedContext);
                scopeHolder.value = reservationCache;
            }
            ScopeHolder scopeHolder = TicketReservationCache.scopeHolder;
            return (TicketReservationCache) scopeHolder.value;
        } finally {
            scopeHolder.exitScope();
        }
    }

    public final synchronized void logCacheHit() {
        HeaderProps reservationLogger = this.reservationLogger;
        if (reservationLogger != null) {
            reservationLogger.annotate("cached_reservation", "cache hit");
        }
    }

    public final synchronized void completeReservation(int outcome) {
        HeaderProps reservationLogger = this.reservationLogger;
        if (reservationLogger != null) {
            if (this.reservationState == 1) {
                // An outcome other than 0 or 1 marks nothing and leaves the state at 1, yet the
                // logger is still cleared below.
                if (outcome != 0) {
                    if (outcome == 1) {
                        reservationLogger.markSucceeded("EventTicketReservation", true);
                        this.reservationState = 0;
                    }
                } else {
                    reservationLogger.markCancelled();
                    this.reservationState = 0;
                }
                this.reservationLogger = null;
            }
        }
    }

    public final synchronized void cancelReservation(String reason) {
        HeaderProps reservationLogger = this.reservationLogger;
        if (reservationLogger != null) {
            // Unlike completeReservation, this runs whatever reservationState holds.
            reservationLogger.markFailed(reason);
            this.reservationState = 0;
            this.reservationLogger = null;
        }
    }
}
