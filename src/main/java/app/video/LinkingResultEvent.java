package app.video;

/**
 * Event carrying the account-linking result (ABANDONED, CANCELLED, FAILED, LOCKED, UNLOCKED or null).
 */
public final class LinkingResultEvent implements Event {
    public final String status;

    public LinkingResultEvent(String status) {
        this.status = status;
    }
}
