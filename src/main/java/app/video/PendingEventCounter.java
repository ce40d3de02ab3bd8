package app.video;

/**
 * Counts the player events waiting to be handed on when a player next plays (service 26421).
 */
public final class PendingEventCounter {
    public int count;
}
