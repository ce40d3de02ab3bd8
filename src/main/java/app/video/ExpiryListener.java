package app.video;

/**
 * Hears that the time to buy the reserved tickets has run out.
 */
public interface ExpiryListener {
    void onTicketsExpired();
}
